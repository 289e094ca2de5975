/*
 * Hosts a bridge web view that can share content. attachWebView registers a share helper and the
 * "shareInformation" handler, which records a pending reply callback. onActivityResult answers
 * that callback with shareData on request 2001, and on request 102 either finishes the activity
 * when the user is still logged out or reloads the page.
 */
package com.quanonix.ticket.app.presenter.card;

import android.content.Context;
import android.content.Intent;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.share.ShareHelper;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class WebShareViewModel extends ActivityDelegate {
    private static final String TAG = WebShareViewModel.class.getSimpleName();
    private Context context;

    private SimpleBridgeWebViewUtil webView;

    /**
     * Pending reply to the page's share call, set by ShareBridgeHandler and cleared after one
     * answer.
     */
    CallBackFunction shareCallback;

    private ShareHelper shareHelper;

    DataBaseVo<LoginMo> shareData = new DataBaseVo<>();

    public WebShareViewModel(){
        this.context = TicketApplication.getInstance().getBaseContext();
    }

    public void attachWebView(SimpleBridgeWebViewUtil webView) {
        // Stored first because both calls below use it; the view must be non-null because
        // clearWebViewClient uses it directly.
        this.webView = webView;
        setupShareHandler();
        clearWebViewClient();
    }

    public void loadUrl(String url) {
        // Calls made before attachWebView do nothing.
        if (webView != null)
            webView.loadUrl(url);
    }

    public void clearWebViewClient(){
        webView.setWebViewClient(null);
    }

    /**
     * 设置分享框
     */
    private void setupShareHandler() {
        if (webView != null) {
            shareHelper = new ShareHelper(activity, webView);
            shareHelper.init();
            shareHelper.setLoginAction(new LoginActionListener(this));

            webView.getmWebView().registerHandler("shareInformation",
                    new ShareBridgeHandler(this));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each stored callback is answered once with the JSON of shareData and then cleared, so a
        // later 2001 result without a new share sends nothing.
        if (shareCallback != null && requestCode == 2001) {
            shareCallback.onCallBack(JsonUtil.toJson(shareData));
            shareCallback = null;
        }else if (requestCode == 102){
            if (!LoginManager.getInstance().isLoggedIn()){
                activity.finish();
            }else{
                webView.getmWebView().reload();
            }
        }
    }

    @Override
    public void finishActivity() {
        // Goes back in web history when possible and finishes the activity only at the first page.
        // With no attached web view, nothing happens.
        if (webView != null) {
            if (webView.getmWebView().canGoBack()) {
                webView.getmWebView().goBack();
            } else {
                if (activity != null)
                    activity.finish();
            }
        }
    }
}
