package com.quanonix.ticket.app.ui.listener;

/**
 * Called when a web page asks the app to refresh its session.
 */
public interface OnRefreshListener {

    void onRefresh();
}
