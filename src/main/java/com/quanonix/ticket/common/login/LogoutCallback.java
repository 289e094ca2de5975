/*
 * Finishes a logout2 request: success clears the local session and then reports onLogoutSuccess,
 * while an error reports onLogoutFail and keeps the local session.
 */
package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class LogoutCallback extends PayInfoCallback<LogoutMo> {

    final LoginManager outer;

    LogoutCallback(LoginManager manager) {
        this.outer = manager;
    }

    @Override
    public void onSuccess(LogoutMo logoutMo) {
        outer.logout();
        outer.notifySessionListeners(200);
    }

    @Override
    public void onError(int bizType, int resultCode, String resultMsg) {
        outer.notifySessionListeners(201);
    }
}
