/*
 * Two lookups, one per coupon kind, each answered through its ResultCallback with a CouponMo or an
 * OnlineCouponMo; cancel(key) drops the requests started with the same key.
 */
package com.quanonix.ticket.biz.account;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * Checks a typed coupon code at the gateway.
 */
public interface CouponService {

    void queryCoupon(int key, GetCouponRequestMo request, ResultCallback<CouponMo> callback);

    void queryOnlineCoupon(int key, GetOnlineCouponRequestMo request, ResultCallback<OnlineCouponMo> callback);

    void cancel(int key);
}
