/*
 * Declares what a presenter for the recharge success screen must do: read the launch data, show
 * the member card, save state and dismiss. On attach it runs handleIntent and then dismiss.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeSuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public abstract class MemberCardRechargeSuccessPresenter extends BasePresenter<AMemberCardRechargeSuccessVInterface> {

    public abstract void dismiss();

    public abstract Bundle buildState(Bundle bundle);

    protected abstract void showMemberCard(MemberCardVo memberCardVo);

    public abstract void handleIntent(Bundle bundle, Intent intent);

    /**
     * handleIntent runs before dismiss, so the Bundle and Intent have already been read when
     * dismiss is called.
     */
    public void attachView(AMemberCardRechargeSuccessVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        handleIntent(b, intent);
        dismiss();
    }

}
