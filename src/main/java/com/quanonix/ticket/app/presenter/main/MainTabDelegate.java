package com.quanonix.ticket.app.presenter.main;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.content.SkinContract;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.databinding.TabItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tabs: the tab host holds the page area (tab_content) and the tab bar (tab_bar),
 * one tab item per page bound to the page's SkinView; a tab's click comes back as
 * onSkinSelected(index). A page's content is made when its tab is first selected.
 */
public class MainTabDelegate implements SkinContract.SkinPresenter {

    private Activity activity;
    private ViewGroup content;
    private ViewGroup tabBar;
    private final List<MainPageView> pages = new ArrayList<>();
    private View[] pageViews = new View[0];
    private int currentTab = -1;
    private boolean pauseState;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTabHost(ViewGroup tabHost) {
        content = (ViewGroup) tabHost.findViewById(R.id.tab_content);
        tabBar = (ViewGroup) tabHost.findViewById(R.id.tab_bar);
    }

    public void setPages(List<MainPageView> pages) {
        this.pages.clear();
        this.pages.addAll(pages);
        pageViews = new View[pages.size()];
    }

    /**
     * Adds one tab item per page to the tab bar.
     */
    public void init() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < pages.size(); i++) {
            MainPageView page = pages.get(i);
            page.setDefaultSkinIndex(i);
            page.setPresenter(this);
            TabItemBinding item = TabItemBinding.inflate(inflater, tabBar, true);
            item.setTab(page);
            item.getRoot().setVisibility(page.isSkinVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the page of the tab (making it on first selection) and marks the tab selected.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        if (pageViews[index] == null) {
            pageViews[index] = pages.get(index).createView(activity);
            content.addView(pageViews[index]);
        }
        for (int i = 0; i < pageViews.length; i++) {
            if (pageViews[i] != null) {
                pageViews[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            }
        }
        currentTab = index;
        for (MainPageView page : pages) {
            page.setSelectedIndex(index);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public void onSkinSelected(int defaultIndex) {
        selectTab(defaultIndex);
    }

    /**
     * Shows the selected tab again.
     */
    @Override
    public void reload() {
        selectTab(currentTab);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (MainPageView page : pages) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setPauseState(boolean pauseState) {
        this.pauseState = pauseState;
    }

    public MainPageView[] getViews() {
        return pages.toArray(new MainPageView[pages.size()]);
    }
}
