/*
 * Feeds the progress of an online coupon request into the shared CouponViewModel2 state, mirroring
 * CouponCallback but with the online collections. On start it shows the message keyed 111 and
 * raises isLoading. On success it clears loading and passes an OnlineCouponVo to addCoupon,
 * together with addedOnlineCoupons, onlineCoupons, onlineCouponItems, onlineCouponRequest and 115.
 * On error it clears loading and toasts a message.
 */
package com.quanonix.ticket.app.presenter.card;

import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class OnlineCouponCallback extends PayInfoCallback<OnlineCouponMo> {
    final CouponViewModel2 presenter;

    OnlineCouponCallback(CouponViewModel2 couponViewModel2) {
        this.presenter = couponViewModel2;
    }

    @Override
    public void onStart() {
        this.presenter.couponMessage.set(this.presenter.messages.get(111));
        this.presenter.isLoading.set(true);
    }

    @Override
    public void onSuccess(OnlineCouponMo onlineCouponMo) {
        this.presenter.isLoading.set(false);
        this.presenter.addCoupon(this.presenter.addedOnlineCoupons, this.presenter.onlineCoupons, this.presenter.onlineCouponItems, new OnlineCouponVo(onlineCouponMo), this.presenter.onlineCouponRequest, 115);
    }

    @Override
    public void onError(int operationType, int errorCode, String msg) {
        String strMessage;
        this.presenter.isLoading.set(false);
        ObservableField<String> observableField = this.presenter.toast;
        // A null server message falls back to the text keyed 110 in messages, so the toast does
        // not receive the null from the server.
        if (msg == null) {
            strMessage = this.presenter.messages.get(110);
        } else {
            strMessage = msg;
        }
        observableField.set(strMessage);
    }
}
