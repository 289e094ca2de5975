/*
 * Callback of the card-level order submit. onStart shows a non-cancelable loading dialog on the
 * presenter's activity, and both outcomes first close the pay tool dialog through the presenter.
 * Success opens CardLevelOrderActivity for the returned order number; an error is toasted instead.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.params.intent.CardOrderParams;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.activity.CardLevelOrderActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * The card-level order was created and its payment ran: paid opens the order's result screen,
 * anything else is toasted (the order stays unpaid).
 */
class PayInfoSubmitCallback extends PayInfoCallback<String> {
    private final CardLevelPresenter presenter;

    PayInfoSubmitCallback(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, null, false);
    }

    @Override
    public void onSuccess(String orderNo) {
        presenter.dismissPayToolDialog();
        presenter.activity.startActivity(CardOrderParams.create(orderNo).toIntent().setClass(presenter.activity, CardLevelOrderActivity.class));
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        presenter.dismissPayToolDialog();
        // A null server message falls back to the card_pay_unpaid string, so a toast is shown even
        // when no message comes back.
        ObjectUtil.getInstance().showToast(presenter.activity, errorMsg != null ? errorMsg
                : TicketApplication.getStr(R.string.card_pay_unpaid));
    }
}
