package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.content.SkinContract;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * One page of the main screen: its tab (the SkinView a tab item binds: icon glyph, title, skin,
 * selected or not) and its content, a page view model's view made when the tab first shows.
 * The page's view model gets the screen's pause state and activity results.
 */
public class MainPageView extends BaseObservable implements SkinContract.SkinView {

    /**
     * A page's content: its view model builds its binding on the main screen.
     */
    public interface Page {
        /** Builds the page (its binding's root view). */
        View createView(Activity activity);

        /** The page's view model, or null. */
        ActivityHooks getHooks();
    }

    private final Page page;
    private int titleRes;
    private String skinTitle;
    private String skinName;
    private Skin skin;
    private int defaultIndex;
    private int selectedIndex = -1;
    private boolean visible = true;
    private boolean paused;
    private boolean created;
    private boolean resumed;
    private SkinContract.SkinPresenter presenter;

    /**
     * @param titleRes the tab's title (a string resource)
     * @param iconRes  the tab's icon glyph (an iconf_* string resource)
     */
    public MainPageView(int titleRes, int iconRes, Page page) {
        this.titleRes = titleRes;
        this.page = page;
        setSkinIconRes(iconRes);
    }

    /** Builds the page's content; called once, when its tab first shows. */
    public View createView(Activity activity) {
        created = true;
        View view = page.createView(activity);
        applyState();
        return view;
    }

    /** The screen's pause state: the shown page's view model is paused or resumed with it. */
    public void setState(boolean paused) {
        this.paused = paused;
        applyState();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityHooks hooks = page.getHooks();
        if (created && hooks != null) {
            hooks.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void applyState() {
        ActivityHooks hooks = page.getHooks();
        if (!created || hooks == null) {
            return;
        }
        boolean resume = !paused && isEnabled();
        if (resume != resumed) {
            resumed = resume;
            if (resume) {
                hooks.onResume();
            } else {
                hooks.onPause();
            }
        }
    }

    @Override
    public void setSkinIndex(int index) {
        titleRes = index;
        notifyPropertyChanged(180);
    }

    /** The tab's title, a string resource. */
    @Override
    public int getSkinIndex() {
        return titleRes;
    }

    @Override
    public void setSkin(Skin s) {
        skin = s;
        notifyPropertyChanged(172);
    }

    @Override
    public Skin getSkin() {
        return skin;
    }

    @Override
    public void setSkinTitle(String title) {
        skinTitle = title;
        notifyPropertyChanged(75);
    }

    /** The icon glyph. */
    @Override
    public String getSkinTitle() {
        return skinTitle;
    }

    @Override
    public void setSkinName(String skinName) {
        this.skinName = skinName;
        notifyPropertyChanged(76);
    }

    /** The icon's colour when selected ("#rrggbb"); none follows the skin. */
    @Override
    public String getSkinName() {
        return skinName;
    }

    /** The icon's colour when not selected; none keeps the layout's. */
    @Override
    public String getSkinDescription() {
        return null;
    }

    @Override
    public void setSkinIconRes(int iconRes) {
        setSkinTitle(TicketBaseApplication.getStr(iconRes));
    }

    @Override
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyPropertyChanged(164);
        applyState();
    }

    @Override
    public int getDefaultSkinIndex() {
        return defaultIndex;
    }

    @Override
    public void setDefaultSkinIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        notifyPropertyChanged(164);
    }

    @Override
    public void setSkinVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSkinVisible() {
        return visible;
    }

    /** A tab is enabled (drawn in the theme colour) while it is the selected one. */
    @Override
    public boolean isEnabled() {
        return selectedIndex == defaultIndex;
    }

    @Override
    public void setPresenter(SkinContract.SkinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SkinContract.SkinPresenter getPresenter() {
        return presenter;
    }
}
