/*
 * Reacts to the outcome of a payment started by MyOrdersPresenter. On success it hides the loading
 * dialog and moves to the success screen. On failure it shows any message and opens the order
 * detail. Nothing happens while no view is attached.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.util.ObjectUtil;

class PayCallback implements com.quanonix.ticket.common.pay.PayCallback {

    final MyOrdersPresenter presenter;

    PayCallback(MyOrdersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached()) {
            ((AMyOrdersVInterface) presenter.getView()).showLoadingDialog(null);
        }
    }

    @Override
    public void onSuccess() {
        if (presenter.isViewAttached()) {
            ((AMyOrdersVInterface) presenter.getView()).cancelLoadingDialog();
            presenter.gotoPaymentSuccess();
        }
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        if (presenter.isViewAttached()) {
            ((AMyOrdersVInterface) presenter.getView()).cancelLoadingDialog();
            if (!ObjectUtil.getInstance().isEmpty((Object) msg))
                ((AMyOrdersVInterface) presenter.getView()).showTips(msg);
            // A card-payment failure, marked by CARDPay.CARD_PAY_CODE, keeps the user on the list;
            // any other failure opens the order's detail.
            if (CARDPay.CARD_PAY_CODE != subCode)
                presenter.openOrderDetail();
        }
    }
}
