/*
 * Declares what a member card recharge presenter must do: load data, pick or change an amount,
 * save state and leave the screen. attachView sets one fixed start-up order for every subclass.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;

public abstract class MemberCardRechargePresenter extends BasePresenter<AMemberCardRechargeVInterface> {

    public abstract void loadData();

    public abstract void selectAmount(int amount);

    public abstract void onAmountChanged(int amount);

    public abstract Bundle buildState(Bundle bundle);

    public abstract void handleIntent(Bundle bundle, Intent intent);

    public abstract void onBack();

    public abstract void dismiss();

    public abstract void showToast(String message);

    public abstract void refreshView();

    protected abstract void showRechargeDialog();

    /**
     * After the view is attached, this runs once on each attach: handleIntent with the Bundle and
     * Intent, then showRechargeDialog, then dismiss.
     */
    public void attachView(AMemberCardRechargeVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        handleIntent(b, intent);
        showRechargeDialog();
        dismiss();
    }

}
