/*
 * Shows a web page with a progress bar and a title bar. The layout is bound, then a
 * WebShareViewModel is created and given a SimpleBridgeWebViewUtil wrapping the layout's WebView.
 * The URL and title read through WebviewIntentBuilder are then loaded. The view model also serves
 * as the activity hooks and receives activity results. WebView resume, pause and teardown follow
 * the activity lifecycle.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.WebviewParams;
import com.quanonix.ticket.app.presenter.card.WebShareViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityWebviewNewBinding;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class NewWebViewActivity extends TicketActivity<ActivityWebviewNewBinding> {
    public static final String TAG = NewWebViewActivity.class.getSimpleName();

    WebShareViewModel            presenter;
    SimpleBridgeWebViewUtil webViewUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so it is already in place when the base class
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_new);
        super.onCreate(savedInstanceState);


        presenter = new WebShareViewModel();
        presenter.setActivity(this);
        // initWebView must come after the view model is created, since it attaches the web view
        // util to it.
        initWebView();
        binding.setPresenter(presenter);

        WebviewParams parser = WebviewIntentBuilder.parseIntent(getIntent());
        updateTitle(parser.title);
        AppLogger.d(TAG, "linkUrl=" + parser.linkUrl);
        presenter.loadUrl(parser.linkUrl);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * webview初始化设置
     */
    protected void initWebView() {
        //webviewUtil的使用
        webViewUtil = new SimpleBridgeWebViewUtil(this);
        // The progress bar and the title-change callback are registered before init, so they apply
        // to the WebView from the start.
        webViewUtil.setFaProgress(binding.progressBar);
        webViewUtil.setOnTitleChangeCallBack(new TitleChangeCallback(this));
        webViewUtil.init(binding.webView);
        presenter.attachWebView(webViewUtil);
    }

    /**
     * 更新标题栏，标题为空时使用应用名
     *
     * @param title 标题
     */
    public void updateTitle(String title) {
        // Example: a null or "" title shows the app name string, and any other text is shown as
        // given. The binding property is named url but carries the title.
        if (!StringUtil.isEmpty(title)) {
            binding.setUrl(title);
        } else {
            binding.setUrl(getResources().getString(R.string.app_name));
        }
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the view model.
        presenter.onActivityResult(requestCode, resultCode, data);
        AppLogger.i("ActivityFragment", "onActivityResult-->resultCode=" + resultCode + ",requestCode=" + requestCode + ",data=" + data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed and paused along with the activity. These calls rely on
        // webViewUtil being set, which holds until onDestroy.
        webViewUtil.getmWebView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webViewUtil.getmWebView().onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webViewUtil != null && webViewUtil.getmWebView() != null) {
            // cancelPendingInputEvents exists only from API 19 (KitKat), hence the version check.
            // It runs before destroy, and the field is cleared afterwards so the WebView is not
            // touched again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webViewUtil.getmWebView().cancelPendingInputEvents();
            }

            webViewUtil.getmWebView().destroy();
            webViewUtil = null;
        }

        // The shared DialogManager instance is released.
        DialogManager.getInstance().release();
    }
}
