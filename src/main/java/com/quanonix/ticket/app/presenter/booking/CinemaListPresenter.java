/*
 * Declares what a cinema list presenter must do: load data, show and select cinemas by position,
 * show a recharge dialog and close the screen. The base class keeps the attached view, the launch
 * Bundle and a config. The config stays null until a subclass calls loadConfig.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.config.factory.ConfigFactory;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;

public abstract class CinemaListPresenter extends BasePresenter<FCinemaListVInterface> {
    protected PresenterConfig config;
    /**
     * Holds the Bundle passed to attachView exactly as given, so it is null if the caller passed
     * null.
     */
    protected Bundle params;

    public abstract void loadData();

    public abstract void showCinemas(int position);

    public abstract void selectCinema(int position);

    public abstract void showRechargeDialog();

    public abstract void dismissWithCode(int code);

    protected abstract void dismiss();

    protected abstract void refreshView();

    /**
     * The view is attached before the Bundle is stored, so a setParams override already has the
     * view when it runs.
     */
    public void attachView(FCinemaListVInterface vi, Bundle b) {
        super.attachView(vi);
        setParams(b);
    }

    protected void setParams(Bundle b) {
        this.params = b;
    }

    /**
     * Replaces any earlier config with a new one built by ConfigFactory from the given name.
     */
    protected void loadConfig(String presenterName) {
        this.config = ConfigFactory.createConfig(presenterName);
    }

    protected abstract void restoreState(Bundle b);

}
