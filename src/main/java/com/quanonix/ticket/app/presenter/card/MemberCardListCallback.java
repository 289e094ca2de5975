/*
 * Reports the member-card list request back to MemberCardPresenter, setting its loading flag
 * around the call. The returned cards go to showCardList with a null cinema, so the list is built
 * without one. On error it clears loading, finishes the activity when the operation type is 3, and
 * shows the error text with the network error image.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

import java.util.List;

class MemberCardListCallback extends PayInfoCallback<List<MemberCardMo>> {
    final MemberCardPresenter presenter;

    MemberCardListCallback(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.loading.set(true);
    }

    @Override
    public void onSuccess(List<MemberCardMo> memberCards) {
        super.onSuccess(memberCards);
        this.presenter.loading.set(false);
        this.presenter.showCardList(memberCards, null);
    }

    @Override
    public void onError(int operationType, int errorCode, String msg) {
        super.onError(operationType, errorCode, msg);
        this.presenter.loading.set(false);
        if (operationType == 3) {
            this.presenter.finishActivity();
        }
        this.presenter.showMessage(msg, true, R.mipmap.net_work_error);
    }
}
