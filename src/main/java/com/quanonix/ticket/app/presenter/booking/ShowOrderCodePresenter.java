/*
 * Declares what a presenter for showing an order code must do: update the code shown for an index
 * and dismiss. On attach it forwards the Bundle and Intent to handleIntent and does nothing else.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;

public abstract class ShowOrderCodePresenter extends BasePresenter<AShowOrderCodeVInterface> {

    public abstract void updateCode(int index);

    public abstract void dismiss();

    public abstract void handleIntent(Bundle bundle, Intent intent);

    /**
     * The view is attached first, so handleIntent can already update the view, for example through
     * updateCode.
     */
    public void attachView(AShowOrderCodeVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        handleIntent(b, intent);
    }

}
