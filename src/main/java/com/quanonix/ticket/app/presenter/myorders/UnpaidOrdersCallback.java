/*
 * Receives the unpaid-orders query made by MyOrdersPresenter and mirrors its result into the
 * presenter. On start it marks the unpaid list as loading and shows the dialog. On success it
 * caches a MyOrderListModel in unpaidOrders and shows it, or noOrders when it is empty. On error
 * it clears the cache and keeps the message for setLoadingVisible to replay. The base
 * PayInfoCallback runs first in each handler.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.MyOrderListModel;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

class UnpaidOrdersCallback extends PayInfoCallback<OrderListMo> {

    final MyOrdersPresenter presenter;

    UnpaidOrdersCallback(MyOrdersPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.isViewAttached()) {
            ((AMyOrdersVInterface) presenter.getView()).loadingUnpaidOrders();
            ((AMyOrdersVInterface) presenter.getView()).showLoadingDialog(null);
        }
    }

    /**
     * If the view was detached when the result arrived, unpaidOrders is not updated, so a later
     * replay finds it null and shows unpaidError.
     */
    @Override
    public void onSuccess(OrderListMo orderListMo) {
        super.onSuccess(orderListMo);
        if (presenter.isViewAttached()) {
            // An empty response skips the cache update and only shows noOrders.
            if (!ObjectUtil.getInstance().isEmpty(orderListMo)) {
                presenter.unpaidOrders = new MyOrderListModel(orderListMo);
                if (!ObjectUtil.getInstance().isEmpty(presenter.unpaidOrders) && !ObjectUtil.getInstance().isEmpty(presenter.unpaidOrders.orders)) {
                    ((AMyOrdersVInterface) presenter.getView()).receiveUnpaidOrders(presenter.unpaidOrders.orders);
                } else {
                    ((AMyOrdersVInterface) presenter.getView()).noOrders();
                }
            } else
                ((AMyOrdersVInterface) presenter.getView()).noOrders();
            ((AMyOrdersVInterface) presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onError(int requestId, int code, String msg) {
        super.onError(requestId, code, msg);
        if (presenter.isViewAttached()) {
            // With the cache null and unpaidLoaded set, setLoadingVisible(true) replays this
            // message rather than querying again.
            presenter.unpaidOrders = null;
            presenter.unpaidError = msg;
            ((AMyOrdersVInterface) presenter.getView()).cancelLoadingDialog();
            ((AMyOrdersVInterface) presenter.getView()).loadMyOrdersfail(msg);
        }
    }
}
