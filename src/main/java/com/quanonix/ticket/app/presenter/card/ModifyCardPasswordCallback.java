/*
 * Handles the result of a member card password change. It shows a loading dialog when the request
 * starts and dismisses it on both success and error. On success it shows a confirmation toast,
 * refreshes price data for the card number taken from the presenter's request, and closes the
 * activity. On error it toasts the server's message, or a generic failure text when that message
 * is empty.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceCalculator;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class ModifyCardPasswordCallback implements ResultCallback<BaseMo> {
    final ModifyCardPasswordPresenter presenter;

    ModifyCardPasswordCallback(ModifyCardPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(presenter.activity, null, false);
    }

    /**
     * Nothing is done here; the loading dialog is dismissed in onSuccess and onError instead.
     */
    @Override
    public void onResult(boolean isResp, BaseMo respData) {
    }

    @Override
    public void onSuccess(BaseMo result) {
        DialogManager.getInstance().dismissLoading();
        ObjectUtil.getInstance().toast(TicketBaseApplication.getStr(R.string.modify_password_success));
        // passwordRequest is cast to the card-password request to read the card number, so the
        // refresh targets the card whose password just changed.
        PriceCalculator.getInstance().refresh(false, false, ((ModifyMemberCardPasswordRequest) presenter.passwordRequest).cardNumber);
        // Finishing only after the toast and refresh means the user leaves the screen once the
        // change has succeeded.
        presenter.activity.finish();
    }

    @Override
    public void onError(int code, int msgCode, String message) {
        DialogManager.getInstance().dismissLoading();
        // A non-empty server message is preferred, and the stock failure text is the fallback.
        if (!ObjectUtil.getInstance().isEmpty(message)) {
            ObjectUtil.getInstance().toast(message);
        } else {
            ObjectUtil.getInstance().toast(TicketBaseApplication.getStr(R.string.modify_password_fail));
        }
    }
}
