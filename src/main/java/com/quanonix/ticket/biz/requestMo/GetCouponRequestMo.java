package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

/**
 * The coupon code to check and the cinema of the order it is for.
 */
public class GetCouponRequestMo implements Serializable {
    public String cinemaLinkId;
    public String couponCode;

    public GetCouponRequestMo(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
