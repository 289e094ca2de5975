package com.quanonix.ticket.app.ui.listener;

/**
 * Called when a web page asks the app for a login.
 */
public interface LoginAction {

    void onLogin();
}
