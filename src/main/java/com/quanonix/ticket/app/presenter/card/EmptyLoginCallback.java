/*
 * Session listener that keeps a reference to a LoginAwarePresenter but does nothing on login or
 * logout.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.common.login.listener.SessionStateListener;

class EmptyLoginCallback implements SessionStateListener {
    final LoginAwarePresenter owner;
    EmptyLoginCallback(LoginAwarePresenter presenter){
        owner = presenter;
    }
    @Override
    public void onLogin() {}

    @Override
    public void onLogout() {

    }
}
