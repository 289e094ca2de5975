/*
 * Feeds the progress of a coupon request back into the shared CouponViewModel2 state. On start it
 * shows the message keyed 106 and raises isLoading. On success it clears loading and passes a
 * CouponVo built from the result to addCoupon, together with the view model's coupon collections,
 * its request and 108. On error it clears loading and toasts a message.
 */
package com.quanonix.ticket.app.presenter.card;

import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class CouponCallback extends PayInfoCallback<CouponMo> {
    final CouponViewModel2 presenter;

    CouponCallback(CouponViewModel2 couponViewModel2) {
        this.presenter = couponViewModel2;
    }

    @Override
    public void onStart() {
        this.presenter.couponMessage.set(this.presenter.messages.get(106));
        this.presenter.isLoading.set(true);
    }

    @Override
    public void onSuccess(CouponMo couponMo) {
        this.presenter.isLoading.set(false);
        this.presenter.addCoupon(this.presenter.addedCoupons, this.presenter.coupons, this.presenter.couponItems, new CouponVo(couponMo), this.presenter.couponRequest, 108);
    }

    @Override
    public void onError(int operationType, int errorCode, String msg) {
        String strMessage;
        this.presenter.isLoading.set(false);
        ObservableField<String> observableField = this.presenter.toast;
        // A null server message falls back to the text keyed 107 in messages, so the toast does
        // not receive the null from the server.
        if (msg == null) {
            strMessage = this.presenter.messages.get(107);
        } else {
            strMessage = msg;
        }
        observableField.set(strMessage);
    }
}
