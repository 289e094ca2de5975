/*
 * Receives the paid-orders query made by MyOrdersPresenter and keeps its cache in step. On start
 * it shows the loading dialog. On success it stores a MyOrderListModel in presenter.paidOrders and
 * shows the list, or noOrders when the list is empty. On error it clears the cache and saves the
 * message so setSelected can replay it. Each handler calls the PayInfoCallback base first, then
 * touches presenter state only while a view is attached.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.MyOrderListModel;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * 描述：接口回调类
 */
class PaidOrdersCallback extends PayInfoCallback<OrderListMo> {

    final MyOrdersPresenter presenter;

    PaidOrdersCallback(MyOrdersPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.isViewAttached()) {
            ((AMyOrdersVInterface) presenter.getView()).showLoadingDialog(null);
        }
    }

    @Override
    public void onSuccess(OrderListMo orderListMo) {
        super.onSuccess(orderListMo);
        if (presenter.isViewAttached()) {
            // An empty response leaves the previous paidOrders in place and only shows noOrders.
            if (!ObjectUtil.getInstance().isEmpty(orderListMo)) {
                presenter.paidOrders = new MyOrderListModel(orderListMo);
                if (!ObjectUtil.getInstance().isEmpty(presenter.paidOrders) && !ObjectUtil.getInstance().isEmpty(presenter.paidOrders.orders)) {
                    ((AMyOrdersVInterface) presenter.getView()).receivePaidOrders(presenter.paidOrders.orders);
                } else {
                    ((AMyOrdersVInterface) presenter.getView()).noOrders();
                }
            } else {
                ((AMyOrdersVInterface) presenter.getView()).noOrders();
            }
            ((AMyOrdersVInterface) presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onError(int requestId, int code, String msg) {
        super.onError(requestId, code, msg);
        if (presenter.isViewAttached()) {
            // Nulling the cache makes a later setSelected(true) show paidError instead of a stale
            // list.
            presenter.paidOrders = null;
            presenter.paidError = msg;
            ((AMyOrdersVInterface) presenter.getView()).cancelLoadingDialog();
            ((AMyOrdersVInterface) presenter.getView()).loadMyOrdersfail(msg);
        }
    }
}
