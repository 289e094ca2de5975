/*
 * Handles the reply to a password or card login started by LoginManager.loginByType. On success it
 * stores the session and account, then wakes the manager's one-shot login listeners, then the
 * request's own listener. On error it may drop the local session first, then reports the failure
 * to the request's listener.
 */
package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.l.LoginInfoHelper;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class LoginCallback extends PayInfoCallback<LoginMo> {

    final LoginManager manager;

    final LoginListener listener;

    LoginCallback(LoginManager manager, LoginListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(LoginMo loginMo) {
        AppLogger.info(LoginManager.TAG, "login onSuccess: request success");
        manager.saveLoginInfo2(loginMo);
        manager.notifyLoginListeners(100);
        listener.onSuccess();
        LoginInfoHelper.save(LoginInfoHelper.load());
    }

    @Override
    public void onError(int bizType, int resultCode, String resultMsg) {
        AppLogger.info(LoginManager.TAG, "login onFail bizCode: " + resultCode + " bizMessage: " + resultMsg);
        // bizType 3 or result 1002 clears the local session; the manager's login listeners are not
        // notified here and stay registered.
        if (3 == bizType || LoginManager.BIZ_CODE_RELOGIN == resultCode) {
            manager.logout();
        }
        listener.onFail(bizType, resultCode, resultMsg);
    }
}
