package com.quanonix.ticket.common.login.service;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/** login, logout and sid check at the gateway; key is the caller's hashCode() */
public interface LoginService {

    void login(int key, String passport, String password, String type, String touristU, String touristI,
               ResultCallback<LoginMo> callback);

    void logout(int key, ResultCallback<LogoutMo> callback);

    void getSid(int key, ResultCallback<LoginMo> callback);
}
