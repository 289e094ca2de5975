package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;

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
     * A request marked needLogin while no user is logged in is not sent: it is answered at once
     * as the gateway answers an invalid session, so the caller's relogin path runs.
     */
    public boolean needLogin() {
        if (request.needLogin && StringUtils.isEmpty(XState.getTokenId())) {
            request.onFail(ERROR_TYPE_SESSION, CODE_NEED_LOGIN, "need login");
            return true;
        }
        return false;
    }
}
