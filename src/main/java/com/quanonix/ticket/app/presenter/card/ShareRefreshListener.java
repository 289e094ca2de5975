/*
 * Answers a refresh request from the share helper by launching login, but only while the view
 * model's isCurrentTag flag is set, which onCinemaChanged turns on.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.ui.listener.OnRefreshListener;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.login.LoginManager;

class ShareRefreshListener implements OnRefreshListener {
    final ShareViewModel presenter;

    ShareRefreshListener(ShareViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        AppLogger.info(ShareViewModel.TAG, "isCurrentTag=" + this.presenter.isCurrentTag);
        if (this.presenter.isCurrentTag) {
            LoginManager.getInstance().launchLogin();
        }
    }
}
