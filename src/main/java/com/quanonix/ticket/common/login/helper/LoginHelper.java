package com.quanonix.ticket.common.login.helper;

/** hears the outcome of a login or sid check once (LoginManager clears its list after telling) */
public interface LoginHelper {
    void onLoginSuccess();

    void onLogout();

    void onLoginFail();
}
