package com.quanonix.ticket.common.login.listener;

/** hears the outcome of LoginManager.logout2 once */
public interface SessionStateListener {
    void onLogoutSuccess();

    void onLogoutFail();
}
