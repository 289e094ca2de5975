package com.quanonix.ticket.app.presenter.main;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;

import com.quanonix.ticket.app.presenter.content.SkinContract;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.databinding.TabItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tabs: one tab per page, its tab item bound to the page's SkinView; a tab's
 * click comes back as onSkinSelected(index). A page's content is made when its tab first shows.
 */
public class MainTabDelegate implements SkinContract.SkinPresenter {

    private Activity activity;
    private TabHost tabHost;
    private final List<MainPageView> pages = new ArrayList<>();
    private boolean pauseState;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTabHost(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    public void setPages(List<MainPageView> pages) {
        this.pages.clear();
        this.pages.addAll(pages);
    }

    /**
     * Adds one tab per page.
     */
    public void init() {
        tabHost.setup();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < pages.size(); i++) {
            final MainPageView page = pages.get(i);
            page.setDefaultSkinIndex(i);
            page.setPresenter(this);
            TabItemBinding item = TabItemBinding.inflate(inflater, tabHost.getTabWidget(), false);
            item.setTab(page);
            item.getRoot().setVisibility(page.isSkinVisible() ? View.VISIBLE : View.GONE);
            tabHost.addTab(tabHost.newTabSpec(String.valueOf(i))
                    .setIndicator(item.getRoot())
                    .setContent(new TabHost.TabContentFactory() {
                        @Override
                        public View createTabContent(String tag) {
                            return page.createView(activity);
                        }
                    }));
        }
    }

    public void selectTab(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        tabHost.setCurrentTab(index);
        for (MainPageView page : pages) {
            page.setSelectedIndex(index);
        }
    }

    public int getCurrentTab() {
        return tabHost.getCurrentTab();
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
        selectTab(tabHost.getCurrentTab());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (MainPageView page : pages) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setPauseState(boolean pauseState) {
        this.pauseState = pauseState;
    }

    public boolean getPauseState() {
        return pauseState;
    }

    public MainPageView[] getViews() {
        return pages.toArray(new MainPageView[pages.size()]);
    }
}
