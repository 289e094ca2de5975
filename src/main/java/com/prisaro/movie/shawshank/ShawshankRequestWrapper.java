package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.helper.LoginHelper;

/**
 * Binds a request to the Shawshank that sends it and to its running task.
 */
public class ShawshankRequestWrapper {

    public static final int ERROR_TYPE_NETWORK = 1;
    public static final int ERROR_TYPE_BIZ = 2;
    public static final int ERROR_TYPE_SESSION = 3;
    public static final int CODE_NEED_LOGIN = 1002;

    public final ShawshankRequest request;
    public final Shawshank shawshank;
    public AsyncTask task;

    public ShawshankRequestWrapper(ShawshankRequest request, Shawshank shawshank) {
        this.request = request;
        this.shawshank = shawshank;
    }

    /**
     * A request marked needLogin while no user is logged in is not sent: the login screen opens,
     * the request is sent again after a login and answered as an invalid session when the login
     * is cancelled, so the caller's login-cancel path runs.
     */
    public boolean needLogin() {
        if (request.needLogin && StringUtils.isEmpty(XState.getTokenId())) {
            LoginManager.getInstance().addLoginListener(new LoginHelper() {
                @Override
                public void onLoginSuccess() {
                    shawshank.asyncRequest(request);
                }

                @Override
                public void onLogout() {
                }

                @Override
                public void onLoginFail() {
                    request.onFail(ERROR_TYPE_SESSION, CODE_NEED_LOGIN, "need login");
                }
            });
            LoginManager.getInstance().launchLogin();
            return true;
        }
        return false;
    }
}
