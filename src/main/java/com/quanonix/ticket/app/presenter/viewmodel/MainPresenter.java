package com.quanonix.ticket.app.presenter.viewmodel;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.main.MainPresenterImpl;
import com.quanonix.ticket.app.presenter.main.MainTabDelegate;
import com.quanonix.ticket.app.base.TicketActivity;

/**
 * The main screen's view model: its pages (from the configured MainPresenterImpl) behind the tab
 * delegate.
 */
public class MainPresenter extends ActivityDelegate {

    private final TicketActivity<?> mainActivity;
    private final MainTabDelegate delegate = new MainTabDelegate();
    private MainPresenterImpl presenterImpl;

    public MainPresenter(TicketActivity<?> activity) {
        super(activity);
        this.mainActivity = activity;
    }

    public void setPresenterImpl(MainPresenterImpl presenterImpl) {
        this.presenterImpl = presenterImpl;
        delegate.setPages(presenterImpl.createPages());
    }

    public MainTabDelegate getDelegate() {
        return delegate;
    }

    /**
     * The tabs take the screen's skin.
     */
    public void initState() {
        for (MainPageView page : delegate.getViews()) {
            page.setSkin((Skin) mainActivity.getSkin());
        }
    }

    /**
     * The screen leaves the foreground: the tabs are paused.
     */
    public void pause() {
        delegate.setPauseState(true);
    }
}
