/*
 * Handles the reply to LoginManager's sid check. Success registers the new sid and tid with Mcop,
 * merges them into the stored login info and reports login success to the manager's listeners.
 * Errors report failure; a relogin error first drops the local session and, when forced login was
 * requested, opens the login screen instead of reporting.
 */
package com.quanonix.ticket.common.login;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class SidCallback extends PayInfoCallback<LoginMo> {

    final LoginManager manager;

    /**
     * True when a relogin error should open the login screen rather than report failure.
     */
    final boolean launchLoginOnFail;

    SidCallback(LoginManager manager, boolean needForceLogin) {
        this.manager = manager;
        launchLoginOnFail = needForceLogin;
    }

    @Override
    public void onSuccess(LoginMo loginMo) {
        AppLogger.info(LoginManager.TAG, "getSid onSuccess: request success");
        Mcop.instance(manager.context).registerSessionInfo(loginMo.sid, loginMo.tid);
        // Merges into the stored login info rather than replacing it, so every LoginMo field other
        // than sid and tid survives.
        LoginMo mo = JsonUtil.parseObject(XState.getLoginInfo(), LoginMo.class);
        if (mo == null) {
            mo = new LoginMo();
        }
        mo.sid = loginMo.sid;
        // An empty tid keeps the old one: stored sid a with tid t1 and a reply of sid b with empty
        // tid save sid b with tid t1.
        if (!StringUtil.isEmpty(loginMo.tid)) {
            mo.tid = loginMo.tid;
        }
        Mcop.instance(manager.context).saveLoginInfo(JsonUtil.toJson(mo));
        manager.notifyLoginListeners(100);
    }

    @Override
    public void onError(int bizType, int resultCode, String resultMsg) {
        AppLogger.info(LoginManager.TAG, "getSid onFail: bizCode: " + resultCode + " bizMessage: " + resultMsg);
        if (3 == bizType || LoginManager.BIZ_CODE_RELOGIN == resultCode) {
            manager.logout();
            // Opening the login screen notifies no listener, so all of them stay registered for a
            // later notification.
            if (launchLoginOnFail) {
                manager.launchLogin();
                return;
            } else {
                manager.notifyLoginListeners(102);
                return;
            }
        }
        // Other errors keep the local session and report onLoginFail.
        manager.notifyLoginListeners(102);
    }
}
