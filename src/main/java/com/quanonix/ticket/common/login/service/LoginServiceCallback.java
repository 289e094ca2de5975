/*
 * Each call builds one ShawshankRequestTask and hands it to the inherited request method under the
 * caller's key. Each task carries the operation's service code and a flag saying whether the
 * current session is sent.
 */
package com.quanonix.ticket.common.login.service;

import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

/**
 * LoginService sent to the gateway. Login needs no session; logout and the sid check send the
 * current one.
 */
public class LoginServiceCallback extends ShawshankServiceBase implements LoginService {

    /**
     * Gateway service codes; each one picks the operation a task runs.
     */
    public static final int CODE_LOGIN = 271;
    public static final int CODE_GET_SID = 273;
    public static final int CODE_LOGOUT = 2192;

    @Override
    public void login(int key, String passport, String password, String type, String touristU, String touristI,
                      ResultCallback<LoginMo> callback) {
        LoginRequest request = new LoginRequest();
        request.passport = passport;
        request.password = password;
        request.type = type;
        request.touristU = touristU;
        request.touristI = touristI;
        // false keeps the session out, as login needs none. The callback receives the parsed
        // LoginMo.
        request(key, new ShawshankRequestTask<>(request, LoginResponse.class, false, CODE_LOGIN, callback));
    }

    @Override
    public void logout(int key, ResultCallback<LogoutMo> callback) {
        // The body is an empty Object with no fields, so the request carries only the current
        // session and CODE_LOGOUT. The answer parses as LogoutMo.
        request(key, new ShawshankRequestTask<>(new Object(), LogoutResponse.class, true, CODE_LOGOUT, callback));
    }

    @Override
    public void getSid(int key, ResultCallback<LoginMo> callback) {
        // The answer is parsed through LoginResponse, so a sid check answers with a LoginMo, as
        // login does.
        request(key, new ShawshankRequestTask<>(new Object(), LoginResponse.class, true, CODE_GET_SID, callback));
    }
}
