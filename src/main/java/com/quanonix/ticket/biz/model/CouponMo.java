package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A coupon of the user; discountPrice in cents.
 */
public class CouponMo implements Serializable {
    public String couponCode;
    public String couponName;
    public String couponUseType;
    public int goodCouponDiscountType;
    public long discountPrice;
    public String bindCardNumber;
    public boolean illegal;
    /** the password of the bound card, once given */
    public String cardPass;
}
