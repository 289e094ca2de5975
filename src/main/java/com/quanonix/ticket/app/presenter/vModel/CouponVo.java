package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.CouponMo;

import java.io.Serializable;

/**
 * A coupon as a row of the coupon chain; a null mo is the "no coupon" row.
 */
public class CouponVo implements Serializable {
    private final CouponMo mo;
    public boolean selected;
    public boolean cantUseAnyMore;

    public CouponVo(CouponMo mo) {
        this.mo = mo == null ? new CouponMo() : mo;
    }

    public CouponMo getMo() {
        return mo;
    }

    public String getCouponCode() {
        return mo.couponCode;
    }

    public String getCouponUseType() {
        return mo.couponUseType;
    }

    public int getGoodCouponDiscountType() {
        return mo.goodCouponDiscountType;
    }

    public long getDiscountPrice() {
        return mo.discountPrice;
    }

    public boolean isIllegalCoupon() {
        return mo.illegal;
    }

    public String getBindCardNumber() {
        return mo.bindCardNumber;
    }

    public boolean canUse() {
        return !mo.illegal && !cantUseAnyMore;
    }

    public String getName() {
        return mo.couponName;
    }

    /** what the coupon is for (tickets or goods) */
    public String getUsePolicyDesc() {
        return mo.couponUseType;
    }

    /** why the coupon can't be used here, or null */
    public String getWarning() {
        return canUse() ? null : TicketApplication.getStr(R.string.coupon_cannot_use);
    }
}
