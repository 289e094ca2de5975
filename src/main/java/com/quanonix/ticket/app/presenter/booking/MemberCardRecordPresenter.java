/*
 * Declares what a member card record presenter must do: loading, paging, a record count and a
 * recharge dialog. attachView sets the start-up order for every subclass.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRecordVInterface;

public abstract class MemberCardRecordPresenter extends BasePresenter<AMemberCardRecordVInterface> {

    public abstract void loadData();

    public abstract void showRechargeDialog();

    public abstract Bundle buildState(Bundle bundle);

    public abstract void showPage(int page);

    public abstract void handleIntent(Bundle bundle, Intent intent);

    public abstract int getRecordCount();

    protected abstract void dismiss();

    /**
     * Order on attach: handleIntent reads the Bundle and Intent, dismiss runs next, and loadData
     * runs last, so loading can rely on state that handleIntent has set.
     */
    public void attachView(AMemberCardRecordVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        handleIntent(b, intent);
        dismiss();
        loadData();
    }

}
