/*
 * Backs a web page screen that loads a share page built from a base URL and a parameter, tied to
 * the cinema stored in preferences. bindWebView must run before the other web view methods. It
 * installs the share helper, the refresh listener, the "shareInformation" bridge handler and a
 * client that toggles backEnabled. When the stored cinema changes, the URL is rebuilt and
 * reloaded. A logged-out flag in preferences also clears the web view's cache and history.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.share.ShareHelper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.helper.ActivityPageHelper;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class ShareViewModel extends ActivityDelegate {
    public static final int REQUEST_SELECT_CINEMA = 1001;
    static final String TAG = ShareViewModel.class.getSimpleName();
    /**
     * Bridge callback saved by ShareInfoHandler and answered once with shareData when a result for
     * request 2001 comes back.
     */
    CallBackFunction callback;
    /**
     * Starts empty, so any stored cinema with a non-empty link id counts as a change in
     * updateCinema.
     */
    private String cinemaLinkId = "";
    public ObservableField<String> cinemaName = new ObservableField<>();
    public ObservableBoolean backEnabled = new ObservableBoolean(true);
    private String currentUrl = "";
    boolean isCurrentTag = false;
    private Context appContext = TicketApplication.getInstance().getBaseContext();
    private ShareHelper shareHelper;
    DataBaseVo<LoginMo> shareData = new DataBaseVo<>();
    private SimpleBridgeWebViewUtil webViewUtil;

    public ShareViewModel(Activity activity) {
        super(activity);
        this.isCurrentTag = false;
    }

    public void initUrl() {
        // Passing false means a missing parameter does not open the cinema selector here.
        this.currentUrl = buildShareUrl(false);
        AppLogger.info(TAG, "onInitUrl-->activityPageUrl=" + this.currentUrl);
        if (!StringUtil.isEmpty(this.currentUrl)) {
            this.backEnabled.set(true);
            loadUrl(this.currentUrl);
        }
    }

    public void onCinemaChanged() {
        this.isCurrentTag = true;
        updateCinema();
        clearCacheIfLoggedOut();
    }

    public void clearCacheIfLoggedOut() {
        // The "UserLogour" flag is consumed here: after the cache is cleared and the page
        // reloaded, the flag is reset, so the clearing happens once each time the flag is set.
        if (PreferenceHelper.getInstance(TicketBaseApplication.getInstance()).getBoolean("UserLogour", false)) {
            this.webViewUtil.getmWebView().clearCache(true);
            this.webViewUtil.getmWebView().clearHistory();
            initUrl();
            PreferenceHelper.getInstance(TicketBaseApplication.getInstance()).putBoolean("UserLogour", false);
        }
    }

    public void bindWebView(SimpleBridgeWebViewUtil webViewUtil) {
        this.webViewUtil = webViewUtil;
        initShareHelper();
        setupWebViewClient();
    }

    public void loadUrl(String url) {
        if (this.webViewUtil != null) {
            this.webViewUtil.loadUrl(url);
        }
    }

    public void setupWebViewClient() {
        this.webViewUtil.setWebViewClient(new ShareWebViewClient(this, this.webViewUtil.getmWebView()));
    }

    private void initShareHelper() {
        if (this.webViewUtil != null) {
            this.shareHelper = new ShareHelper(this.activity, this.webViewUtil);
            this.shareHelper.init();
            this.shareHelper.setRefreshListener(new ShareRefreshListener(this));
            this.webViewUtil.getmWebView().registerHandler("shareInformation", new ShareInfoHandler(this));
        }
    }

    public void openCinemaSelector() {
        this.activity.startActivityForResult(new Intent(this.activity, NewSelectCinemaActivity.class), 1001);
    }

    @Override
    public void finishActivity() {
        if (this.webViewUtil != null) {
            // Back navigation first walks the web view history. Only when no history is left is
            // backEnabled set, and the activity is not finished here.
            if (this.webViewUtil.getmWebView().canGoBack()) {
                this.webViewUtil.getmWebView().goBack();
            } else {
                this.backEnabled.set(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled cinema selection leaves the page unchanged.
        if (requestCode == 1001 && resultCode == -1) {
            updateCinema();
        }
        if (this.callback != null && requestCode == 2001) {
            // The callback is cleared after use, so the page is answered only once per share.
            this.callback.onCallBack(JsonUtil.toJson(this.shareData));
            this.callback = null;
        }
    }

    public void updateCinema() {
        CinemaVo vo = PreferenceHelper.getObject(this.appContext, "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        // The page reloads only when the link id differs, so returning from the selector with the
        // same cinema keeps the current page.
        if (vo != null && !vo.getCinemaLinkId().equals(this.cinemaLinkId)) {
            this.cinemaLinkId = vo.getCinemaLinkId();
            initUrl();
        }
    }

    /**
     * Resets currentUrl, updates cinemaName from the stored cinema and returns the base URL with
     * "&data=" and the parameter appended. If the parameter is null and selectCinemaIfMissing is
     * true, it opens the cinema selector instead and returns an empty string, which initUrl treats
     * as nothing to load.
     */
    public String buildShareUrl(boolean selectCinemaIfMissing) {
        this.currentUrl = "";
        StringBuilder builder = new StringBuilder().append(ActivityPageHelper.getBaseUrl());
        CinemaVo cinemaVo = PreferenceHelper.getObject(this.appContext, "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        this.cinemaName.set(cinemaVo.getShortName());
        String data = ActivityPageHelper.getParam("");
        String url;
        if (data == null && selectCinemaIfMissing) {
            openCinemaSelector();
            url = "";
        } else {
            url = builder.append("&data=" + data).toString();
        }
        return url;
    }
}
