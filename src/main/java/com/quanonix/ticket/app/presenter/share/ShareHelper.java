/*
 * Registers a "login" handler on the bridged web view and passes each call from the page to the
 * login action and then to the refresh listener. init must be called once the web view exists; the
 * listeners may be set before or after it.
 */
package com.quanonix.ticket.app.presenter.share;

import android.app.Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.ui.listener.LoginAction;
import com.quanonix.ticket.app.ui.listener.OnRefreshListener;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * Answers a bridged page's "login" call: the page asks for a login (or a refreshed session) and the
 * listeners set here act on it.
 */
public class ShareHelper {

    public static final String HANDLER_LOGIN = "login";

    private final SimpleBridgeWebViewUtil webViewUtil;
    private LoginAction loginAction;
    private OnRefreshListener refreshListener;

    public ShareHelper(Activity activity, SimpleBridgeWebViewUtil webViewUtil) {
        this.webViewUtil = webViewUtil;
    }

    public void init() {
        // Both listeners are read when the page calls, not at registration, so setters called
        // later still take effect. A listener that is null is skipped, and login always runs
        // before refresh.
        webViewUtil.getmWebView().registerHandler(HANDLER_LOGIN, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (loginAction != null) {
                    loginAction.onLogin();
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    public void setLoginAction(LoginAction loginAction) {
        this.loginAction = loginAction;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
