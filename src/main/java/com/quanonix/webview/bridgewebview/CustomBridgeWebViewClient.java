package com.quanonix.webview.bridgewebview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Keeps the pages of a bridged web view inside it; subclasses react to finished pages.
 */
public class CustomBridgeWebViewClient extends WebViewClient {

    protected final BridgeWebView webView;

    public CustomBridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
