/*
 * Declares what an order detail presenter must do: load or refresh the order, refund, cancel,
 * confirm, share, show errors and save state. On attach it only forwards the Bundle and Intent to
 * handleIntent. Loading is left to the subclass or the view.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;

public abstract class MyOrderDetailPresenter extends BasePresenter<AMyOrderDetailVInterface> {

    public abstract void loadData();

    public abstract void refreshOrder();

    public abstract void onBack();

    public abstract void refund();

    public abstract void refreshView();

    public abstract void cancelOrder();

    public abstract void confirmOrder();

    public abstract void shareCard();

    public abstract void showError();

    public abstract Bundle buildState(Bundle bundle);

    public abstract void dismiss();

    public abstract void showRechargeDialog();

    public abstract void handleIntent(Bundle bundle, Intent intent);

    /**
     * Unlike some sibling presenters, this attach step calls neither dismiss nor loadData.
     */
    public void attachView(AMyOrderDetailVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        handleIntent(b, intent);
    }

}
