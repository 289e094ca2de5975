/*
 * Takes the pay info answer and stores it and its pay tools on the presenter. It then builds the
 * ticket order info, clears the refresh flag and prices the order; a null answer changes nothing.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

/**
 * The price of the lock: keeps the pay info and pay tools, then prices the order.
 */
class PayInfoResultCallback extends PayInfoCallback<PayInfoMo> {
    final ConfirmOrderPresenter presenter;

    PayInfoResultCallback(ConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoMo payInfoMo) {
        if (payInfoMo != null) {
            presenter.payInfo = new PayInfoVo(payInfoMo);
            presenter.payToolList = presenter.payInfo.getPayToolListVo();
            presenter.buildTicketOrderInfo();
            presenter.setNeedRefresh(false);
            presenter.calculatePrice();
        }
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        // Error type 3 ends in cancelLogin; any other error shows its message only when
        // isGoodsAllowed holds.
        if (errorType == 3) {
            presenter.cancelLogin();
        } else if (presenter.isGoodsAllowed()) {
            presenter.getView().showTips(errorMsg);
        }
    }
}
