/*
 * Login action for WebShareViewModel: when triggered, it starts the login activity from the view
 * model's current activity through LoginManager.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.ui.listener.LoginAction;
import com.quanonix.ticket.common.login.LoginManager;

class LoginActionListener implements LoginAction {

    final WebShareViewModel owner;

    LoginActionListener(WebShareViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onLogin() {
        LoginManager.getInstance().startLoginActivity(owner.activity);
    }
}
