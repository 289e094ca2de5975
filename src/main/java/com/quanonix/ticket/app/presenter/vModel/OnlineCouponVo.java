/*
 * Wraps an online coupon as a chain row. A null model becomes an empty OnlineCouponMo with
 * notUseOnlineCoupon set, so the getters that read the model still have one to read. The discount
 * price and illegal flag are copied once, and later changes through their setters stay in this
 * object only. getWarning turns either blocking flag into the cannot-use text.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.OnlineCouponMo;

import java.io.Serializable;

/**
 * An online coupon as a row of the coupon chain; a null mo is the "no coupon" row.
 */
public class OnlineCouponVo extends BaseObservable implements Serializable {
    private final OnlineCouponMo mo;
    public boolean selected;
    public boolean cantUseAnyMore;
    public boolean notUseOnlineCoupon;
    private long discountPrice;
    private long remainPrice;
    private boolean illegalOnlineCoupon;

    public OnlineCouponVo(OnlineCouponMo mo) {
        notUseOnlineCoupon = mo == null;
        // The placeholder stands in for the "no coupon" row; its fields are whatever a fresh
        // OnlineCouponMo holds.
        this.mo = mo == null ? new OnlineCouponMo() : mo;
        // Copied here, so setDiscountPrice later changes only this copy and not mo.
        discountPrice = this.mo.discountPrice;
        illegalOnlineCoupon = this.mo.illegal;
    }

    public OnlineCouponMo getMo() {
        return mo;
    }

    public String getCouponCode() {
        return mo.couponCode;
    }

    public int getTypeInt() {
        return mo.type;
    }

    public int getUseTypeInt() {
        return mo.useType;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public long getRemainPrice() {
        return remainPrice;
    }

    public void setRemainPrice(long remainPrice) {
        this.remainPrice = remainPrice;
    }

    public boolean isIllegalOnlineCoupon() {
        return illegalOnlineCoupon;
    }

    public void setIllegalOnlineCoupon(boolean illegalOnlineCoupon) {
        this.illegalOnlineCoupon = illegalOnlineCoupon;
    }

    public String getName() {
        return mo.couponName;
    }

    /** what the coupon is for: its use type */
    public String getUsePolicyDesc() {
        // Gives the use type's number as text; useType 2 yields "2".
        return String.valueOf(mo.useType);
    }

    /** why the coupon can't be used here, or null */
    public String getWarning() {
        // Either flag gives the same text, and both false gives null.
        return illegalOnlineCoupon || cantUseAnyMore ? TicketApplication.getStr(R.string.coupon_cannot_use) : null;
    }
}
