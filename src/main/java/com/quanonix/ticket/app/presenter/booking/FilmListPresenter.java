/*
 * Declares what a film list presenter must do: tabs, paging, item clicks and selection, sharing,
 * reloading, and an error or recharge display. The base class keeps the attached view, the launch
 * Bundle and a config. attachView sets the view and then the Bundle, and it loads nothing itself.
 * The config stays null until loadConfig runs.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.os.Bundle;
import android.view.View;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.config.factory.ConfigFactory;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public abstract class FilmListPresenter extends BasePresenter<FFilmListVInterface> {
    protected PresenterConfig config;
    protected Bundle params;

    public abstract void showFilm(FilmSimpleVo filmSimpleVo);

    public abstract void init();

    /**
     * Returns a boolean so the caller can learn whether the reload took place. The meaning is set
     * by each subclass.
     */
    public abstract boolean reload();

    public abstract void selectTab(int position);

    public abstract void onPageChanged(int position);

    public abstract void onItemSelected(View view, int position);

    public abstract void onItemClicked(View view, int position);

    public abstract void shareCard();

    /**
     * Lets a caller ask whether leaving or cancelling is allowed before it calls onBack or
     * dismiss.
     */
    public abstract boolean canCancel();

    public abstract void confirmSelection();

    protected abstract void onBack();

    protected abstract void refreshView();

    protected abstract void dismiss();

    public abstract void showError();

    protected abstract void loadData();

    protected abstract void showRechargeDialog();

    /**
     * Paired with refreshFilms: a caller can check this first to decide whether more films can be
     * fetched.
     */
    public abstract boolean hasMore();

    public abstract void refreshFilms();

    /**
     * Attaches the view and then stores the Bundle through setParams, so subclasses can override
     * setParams to read it.
     */
    public void attachView(FFilmListVInterface vi, Bundle b) {
        super.attachView(vi);
        setParams(b);
    }

    protected void setParams(Bundle b) {
        this.params = b;
    }

    /**
     * Builds the config afresh on each call. Calling it again replaces the earlier one.
     */
    protected void loadConfig(String presenterName) {
        this.config = ConfigFactory.createConfig(presenterName);
    }

    protected abstract void restoreState(Bundle b);

}
