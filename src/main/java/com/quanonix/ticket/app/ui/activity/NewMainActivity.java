/*
 * Hosts the main tabbed screen. onCreate builds a MainPresenter, plugs in an implementation class
 * chosen by AppConstants.config, and wires the presenter's delegate to this activity and the
 * layout's tab host. It then routes any push or view intent. Lifecycle events go on to the
 * presenter or its delegate, which owns the tabs and the page views. Push and deep-link intents
 * are handled both at creation and in onNewIntent, and in onNewIntent only after setIntent, so
 * both handlers read the newest intent.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.builder.MainIntentParser;
import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.app.presenter.main.MainPresenterImpl;
import com.quanonix.ticket.app.presenter.vModel.DataVo;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.app.presenter.viewmodel.MainPresenter;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.util.ScreenHelper;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityMainMvvmBinding;
import com.quanonix.ticket.log.TicketLogger;
import com.quanonix.ticket.component.ComponentFactory;

public class NewMainActivity extends TicketActivity<ActivityMainMvvmBinding> {
    /**
     * Set only when a resume picks the default tab. It stays false if a tab was already selected,
     * for example by a push intent.
     */
    boolean      firstResumeDone = false;

    MainPresenter presenter;
    String       pendingSource;

    @Override
    public ActivityHooks getActivityHooks() {
        // Returns the presenter, which is null until onCreate creates it.
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        presenter = new MainPresenter(this);
        pendingSource = MainIntentParser.fromIntent(getIntent()).source;
        ScreenHelper.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mvvm);
        binding.setPresenter(presenter);

        try {
            // The implementation class comes from configuration and is built reflectively through
            // its no-argument constructor. If that fails, or the class is not a MainPresenterImpl,
            // the catch only prints the trace and setup carries on without an implementation.
            Class<?> clazz = AppConstants.config.getPresenterClass();
            presenter.setPresenterImpl((MainPresenterImpl) clazz.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化
        presenter.getDelegate().setActivity(this);
        // The delegate needs the activity and the tab host before init runs. handlePushIntent
        // comes after init and initState because push type "5" selects a tab through the delegate.
        presenter.getDelegate().setTabHost(binding.tabHost);
        presenter.getDelegate().init();
        presenter.initState();
        handlePushIntent();

        //update app
        UpdateManager.getInstance().checkUpdate(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        handleViewIntent();
    }

    public MainPresenter getPresenter() {
        return presenter;
    }

    /**
     * 拦截返回键按下事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each back-key down event is consumed here and only shows the app name as a message, so
        // Back never closes this activity. Up events and all other keys go to the default
        // dispatch.
        boolean isconsume = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            String message = getResources().getString(R.string.app_name);
            ObjectUtil.getInstance().showMessage(this, message);
            isconsume = true;
        } else {
            isconsume = super.dispatchKeyEvent(event);
        }
        return isconsume;
    }

    @Override
    public void onResume() {
        super.onResume();

        //首次恢复时，尚未选中标签页才选中第一个标签页
        if (!firstResumeDone && presenter.getDelegate().getCurrentTab() < 0) {
            presenter.getDelegate().selectTab(0);
            firstResumeDone = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go straight to the delegate, which holds the tab pages, without calling super.
        presenter.getDelegate().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that both handlers, which read getIntent(), see
        // this new intent rather than the launch one.
        this.setIntent(intent);
        handlePushIntent();
        handleViewIntent();
    }

    //处理外部加载数据处理
    public void handleViewIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only ACTION_VIEW intents whose data URI has the app-link host are handled; anything else
        // is ignored without a message.
        if (Intent.ACTION_VIEW.equals(action)) {    //判断是否是要跳入APP
            Uri uri = intent.getData();
            if (uri != null) {
                TicketLogger.log("MainActivity getIntentData()-->uri=" + uri);
                if (isAppLinkHost(uri)) {
                    String type = uri.getQueryParameter("type");
                    String data = uri.getQueryParameter("data");
                    // Double quotes are stripped from both query values first, so a type written
                    // as "\"openActivityPage\"" still matches.
                    type = ObjectUtil.getInstance().removeChar(type, '\"');
                    data = ObjectUtil.getInstance().removeChar(data, '\"');
                    TicketLogger.log("MainActivity getIntentData()-->type=" + type + ",data=" + data);
                    // openActivityPage is the only supported type; any other type shows the
                    // version-too-low tip.
                    switch (type) {
                        case "openActivityPage":    //跳转页面
                            if (!StringUtil.isEmpty(data)) {
                                // data is JSON parsed into DataVo. Its url is opened in the in-app
                                // web view only when it is non-empty and has an http or https
                                // scheme; otherwise nothing happens.
                                DataVo dataVo = JsonUtil.fromJson(data, DataVo.class);
                                if (dataVo != null) {
                                    if (!StringUtil.isEmpty(dataVo.getUrl()) && isWebUrl(dataVo.getUrl())) {
                                        TicketLogger.log("MainActivity getIntentData()-->url=" + dataVo.getUrl());
                                        ComponentFactory.getRouter().params(WebviewIntentBuilder.create().setWebviewLinkUrl(dataVo.getUrl())).go(this);
                                    }
                                }
                            }
                            break;

                        default:
                            ObjectUtil.getInstance().showMessage(R.string.version_too_low_tips);
                            break;
                    }
                }
            }
        }
    }

    private static boolean isAppLinkHost(Uri uri) {
        String host = uri.getHost();
        // The host is compared ignoring case, and a URI with no host fails the check.
        return host != null && host.equalsIgnoreCase("app.tickets.example");
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    void handlePushIntent() {
        //推送消息后的跳转处理

        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // pushType is read as a string extra. Values "2", "3" and "4" reuse this same intent,
            // with all its extras, retargeted to MyOrdersActivity. Value "5" switches to tab 1.
            // Other values and a missing key do nothing.
            String key = bundle.getString("pushType");

            if ("2".equals(key) || "3".equals(key) || "4".equals(key)) {
                intent.setClass(this, MyOrdersActivity.class);
                startActivity(intent);
            }

            if ("5".equals(key)) {
                presenter.getDelegate().selectTab(1);
            }
        }
    }

    @Override
    public void notifyPause() {
        // pauseState comes from the base class. It is pushed to the delegate and then to each page
        // view, and the views step is skipped when the delegate returns no array.
        presenter.getDelegate().setPauseState(pauseState);
        MainPageView[] views = presenter.getDelegate().getViews();
        if (views != null) {
            for (MainPageView view : views) {
                view.setState(pauseState);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UpdateManager.getInstance().release();
        // On destroy, the update manager is released and the stored "Cookie" preference entry is
        // cleared.
        PreferenceHelper.get(this).clear("Cookie");
    }
}
