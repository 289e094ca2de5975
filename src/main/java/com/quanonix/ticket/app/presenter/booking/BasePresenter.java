package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;

/**
 * Base of the confirm-order presenter: the actions of the confirm-order screen.
 */
public abstract class BasePresenter extends com.mvp.base.presenter.BasePresenter<AConfirmOrderVInterface> {

    /**
     * Attaches the view, then reads the saved state or the intent.
     */
    public void attachView(AConfirmOrderVInterface view, Bundle savedValues, Intent intent) {
        super.attachView(view);
        initialize(savedValues, intent);
    }

    /**
     * True while the view is attached: view updates are made only then.
     */
    public boolean isGoodsAllowed() {
        return isViewAttached();
    }

    protected abstract void initialize(Bundle savedValues, Intent intent);

    public abstract Bundle saveState(Bundle outState);

    public abstract void refresh();

    public abstract void requestConfirmOrder(boolean goCount);

    public abstract void gotoPrivilegeSelect();

    public abstract void onRechargeClick();

    public abstract void openMemberCardRecharge(int payToolListPosition);

    public abstract void onPhoneEmpty();

    public abstract void onPrivilegeEmpty();

    public abstract void onPayToolChanged();

    public abstract void onPayToolSelectorClick();

    public abstract void selectPayTool(int position);

    public abstract void onBack();

    public abstract void onOrderDetailClick();

    public abstract void onCouponEmpty();

    public abstract void onSelectSeatClick();

    public abstract void onCouponSelected(String couponId, String couponName);

    public abstract void restoreFromIntent(Intent intent);

    /**
     * Leaving the screen: the view is dropped.
     */
    public void cancelOrderOnExit(boolean needRefund) {
        onDestroy(needRefund);
    }
}
