package com.quanonix.ticket.app.ui.activity;

import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * Shows the title of each page the web view loads in the web screen's header.
 */
class TitleChangeCallback implements SimpleBridgeWebViewUtil.OnTitleChangeCallBack {

    final NewWebViewActivity activity;

    TitleChangeCallback(NewWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleChange(String title) {
        activity.updateTitle(title);
    }
}
