package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.common.pay.callback.PasswordCallback;

/**
 * The password typed for a card opens it: the card is queried with it.
 */
class PayCallback implements PasswordCallback {
    final MemberCardPresenter presenter;

    PayCallback(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPassword(String password) {
        presenter.bindCard(password);
    }
}
