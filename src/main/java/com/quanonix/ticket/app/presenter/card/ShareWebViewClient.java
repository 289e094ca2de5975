/*
 * After each page load, sets the view model's backEnabled flag when ActivityPageHelper recognizes
 * the finished URL as its target page, and clears it for any other page.
 */
package com.quanonix.ticket.app.presenter.card;

import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.app.ui.helper.ActivityPageHelper;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;

class ShareWebViewClient extends CustomBridgeWebViewClient {
    final ShareViewModel presenter;

    ShareWebViewClient(ShareViewModel presenter, BridgeWebView webView) {
        super(webView);
        this.presenter = presenter;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The parent client's handling runs before the flag is updated.
        super.onPageFinished(view, url);
        if (ActivityPageHelper.isTargetUrl(url)) {
            this.presenter.backEnabled.set(true);
        } else {
            this.presenter.backEnabled.set(false);
        }
    }
}
