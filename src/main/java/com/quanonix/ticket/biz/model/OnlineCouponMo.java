package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * An online coupon; type 1 excludes others of its use, use type 1 = ticket, 2 = goods. Cents.
 */
public class OnlineCouponMo implements Serializable {
    public String couponCode;
    public String couponName;
    public int type;
    public int useType;
    public long discountPrice;
    public boolean illegal;
}
