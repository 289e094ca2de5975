/*
 * Declares what a presenter for the list of a user's orders must do: loading and reloading, a
 * selection flag, paged fetching, loading and dialog visibility, and showing results. On attach it
 * only forwards the Bundle and Intent to handleIntent.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

public abstract class MyOrdersPresenter extends BasePresenter<AMyOrdersVInterface> {

    public abstract void loadData();

    /**
     * The flag lets one method handle both a full refresh and a plain reload. Which is which is up
     * to the subclass.
     */
    public abstract void reloadData(boolean refresh);

    public abstract void setSelected(boolean selected);

    /**
     * Returns one OrderDetailVo for a page and page size. That result can then be passed to
     * showOrders.
     */
    public abstract OrderDetailVo fetchOrders(int page, int pageSize);

    public abstract Bundle buildState(Bundle bundle);

    public abstract void setLoadingVisible(boolean visible);

    public abstract void dismiss();

    public abstract void showRechargeDialog();

    public abstract void setRechargeDialogVisible(boolean visible);

    public abstract void showOrders(OrderDetailVo orderDetailVo);

    public abstract void handleIntent(Bundle bundle, Intent intent);

    /**
     * The view is attached before handleIntent runs, so a subclass can touch the view while it
     * reads the launch data.
     */
    public void attachView(AMyOrdersVInterface vi, Bundle b, Intent intent) {
        super.attachView(vi);
        handleIntent(b, intent);
    }

}
