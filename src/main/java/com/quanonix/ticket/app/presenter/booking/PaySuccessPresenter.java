/*
 * Declares what a presenter for the payment success screen must do: load data, save state, dismiss
 * and show a recharge dialog. attachView hands the Bundle and Intent to a private restoreState,
 * which calls handleIntent and then dismiss.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;

public abstract class PaySuccessPresenter extends BasePresenter<APaySuccessVInterface> {

    public abstract void loadData();

    public abstract Bundle buildState(Bundle bundle);

    public abstract void dismiss();

    public abstract void showRechargeDialog();

    protected abstract void handleIntent(Bundle bundle, Intent intent);

    /**
     * This method is private and fixes the order: the launch data is read before dismiss is
     * called.
     */
    private void restoreState(Bundle b, Intent intent) {
        handleIntent(b, intent);
        dismiss();
    }

    public void attachView(APaySuccessVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        restoreState(b, intent);
    }

}
