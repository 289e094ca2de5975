/*
 * Password screen for changing a member card's password, built on BasePasswordPresenter. The
 * constructor fixes the input rules and the title. When submitPassword finds the input valid, it
 * copies the old and new passwords into the card-password request and sends it through
 * CardService. ModifyCardPasswordCallback handles the outcome.
 */
package com.quanonix.ticket.app.presenter.card;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.account.CardService;
import com.quanonix.ticket.biz.account.service.CardServiceImpl;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public class ModifyCardPasswordPresenter extends BasePasswordPresenter {
    CardService cardService;
    ResultCallback<BaseMo> callback;

    public ModifyCardPasswordPresenter() {
        callback = new ModifyCardPasswordCallback(this);
        cardService = (CardService) ShawshankServiceManager.getSafeShawshankService(CardService.class.getName(), CardServiceImpl.class.getName());
        // Equal minimum and maximum mean the password must be exactly six characters.
        minPasswordLength = 6;
        maxPasswordLength = 6;
        // numeric password input
        inputType.set(18);
        title = TicketApplication.getStr(R.string.modify_card_pass);
    }

    @Override
    public void submitPassword() {
        if (isInputValid()) {
            ModifyMemberCardPasswordRequest request = (ModifyMemberCardPasswordRequest) passwordRequest;
            request.newPassword = newPassword.get();
            request.oldPassword = oldPassword.get();
            // hashCode() is the request id, matching the cancel in onDestroy, so a pending change
            // is dropped when the screen goes away.
            cardService.modifyPassword(hashCode(), request, callback);
        }
    }

    @Override
    public void onDestroy() {
        // Shared dialog state is released, and then the outstanding request is cancelled by the
        // same id used when it was sent.
        DialogManager.getInstance().release();
        cardService.cancel(hashCode());
    }
}
