package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

/**
 * The online coupon code to check.
 */
public class GetOnlineCouponRequestMo implements Serializable {
    public String couponCode;

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
