package com.quanonix.ticket.app.presenter.vModel;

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
}
