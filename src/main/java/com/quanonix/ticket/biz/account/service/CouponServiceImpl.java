/*
 * Forwards each coupon lookup as one request task queued under the caller's key. The caller's
 * request object is the body and the third task flag is true; cancel(key) comes from
 * ShawshankServiceBase.
 */
package com.quanonix.ticket.biz.account.service;

import com.quanonix.ticket.biz.account.CouponService;
import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.response.BaseResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

public class CouponServiceImpl extends ShawshankServiceBase implements CouponService {

    /**
     * These empty subclasses fix BaseResponse's type argument, so a class literal can name the
     * answer type.
     */
    public static class CouponResponse extends BaseResponse<CouponMo> {
    }

    public static class OnlineCouponResponse extends BaseResponse<OnlineCouponMo> {
    }

    @Override
    public void queryCoupon(int key, GetCouponRequestMo request, ResultCallback<CouponMo> callback) {
        request(key, new ShawshankRequestTask<>(request, CouponResponse.class, true, 808, callback));
    }

    @Override
    public void queryOnlineCoupon(int key, GetOnlineCouponRequestMo request, ResultCallback<OnlineCouponMo> callback) {
        // Takes the same path as queryCoupon, differing only in body type, answer type and code.
        request(key, new ShawshankRequestTask<>(request, OnlineCouponResponse.class, true, 809, callback));
    }
}
