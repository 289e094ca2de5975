/*
 * Declares what a member card detail presenter must do: loading, showing the card, toasts, errors
 * and leaving the screen. When the view is attached, the Bundle and Intent go through a private
 * restoreState to the abstract handleIntent. That is the only point where a subclass receives
 * them.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public abstract class MemberCardDetailPresenter extends BasePresenter<AMemberCardDetailVInterface> {

    public abstract void loadData();

    public abstract Bundle buildState(Bundle bundle);

    public abstract void onBack();

    public abstract void dismiss();

    public abstract void showToast(String message);

    public abstract void refreshView();

    public abstract MemberCardVo getMemberCard();

    public abstract void showRechargeDialog();

    public abstract void showError();

    public void attachView(AMemberCardDetailVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        restoreState(b, intent);
    }

    /**
     * This method is private, so subclasses cannot change this step. They see the state only
     * through their handleIntent.
     */
    private void restoreState(Bundle b, Intent intent) {
        handleIntent(b, intent);
    }

    protected abstract void handleIntent(Bundle bundle, Intent intent);

}
