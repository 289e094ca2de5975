package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.app.presenter.util.PriceCalculator;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.OrderCallback;

import java.util.List;

/**
 * The order is created, then paid: paid opens the success page; an unpaid order opens its detail,
 * where it can be paid later.
 */
class CreateOrderResultCallback extends OrderCallback<OrderResultMo, List<MemberCardMo>> {
    final ConfirmOrderPresenter presenter;

    CreateOrderResultCallback(ConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderResultMo result) {
        presenter.orderResult = result;
    }

    @Override
    public void onPaid(OrderResultMo result) {
        presenter.openSuccessPage(result.orderId);
    }

    @Override
    public void onPayFail(OrderResultMo result, int code, String msg) {
        if (presenter.isGoodsAllowed()) {
            presenter.getView().showTips(msg);
        }
        presenter.openOrderDetail(result.orderId);
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        // the card's password was taken as good before the gateway checked it: the next pay asks again
        if (presenter.memberCard != null) {
            presenter.memberCard.setPassIsUnExpired(false);
            PriceCalculator.getInstance().getSelectedCardNumbers().remove(presenter.memberCard.getCardNumber());
        }
        if (errorType == 3) {
            presenter.cancelLogin();
        } else if (presenter.isGoodsAllowed()) {
            presenter.getView().showTips(errorMsg);
        }
    }
}
