/*
 * Puts the activities web page into the main screen and forwards every lifecycle callback it
 * receives to ShareViewModel. createView builds the view model and the bridge web view. It must
 * run before any callback, because each callback uses the view model that it sets.
 */
package com.quanonix.ticket.app.presenter.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.ShareViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.databinding.FragmentActivityBinding;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * The activities tab: the selected cinema's activities web page (ShareViewModel, fragment_activity).
 * Each time the tab shows, the page follows the selected cinema (onCinemaChanged).
 */
public class SharePage implements MainPageView.Page, ActivityHooks {

    private ShareViewModel viewModel;

    @Override
    public View createView(Activity activity) {
        viewModel = new ShareViewModel(activity);
        FragmentActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_activity, null, false);
        // The progress bar is attached before the web view is initialised; then the helper goes to
        // the view model, and the binding gets the view model as its presenter.
        SimpleBridgeWebViewUtil webViewUtil = new SimpleBridgeWebViewUtil(activity);
        webViewUtil.setFaProgress(binding.progressBar);
        webViewUtil.init(binding.webView);
        viewModel.bindWebView(webViewUtil);
        binding.setPresenter(viewModel);
        return binding.getRoot();
    }

    @Override
    public ActivityHooks getHooks() {
        return this;
    }

    @Override
    public void onResume() {
        // The cinema check runs before the view model's own onResume, so the page switches first
        // to a cinema picked elsewhere.
        viewModel.onCinemaChanged();
        viewModel.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        viewModel.onStart();
    }

    @Override
    public void onPause() {
        viewModel.onPause();
    }

    @Override
    public Bundle onSaveState(Bundle outState) {
        return viewModel.onSaveState(outState);
    }

    @Override
    public void onDestroy() {
        viewModel.onDestroy();
    }

    @Override
    public void finishActivity() {
        viewModel.finishActivity();
    }
}
