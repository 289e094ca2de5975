/*
 * Feeds the result of an order-detail query into MyOrderDetailPresenter's view. The loading view
 * shows on start and is hidden after success or error. A non-empty OrderMo is wrapped in an
 * OrderDetailVo, kept on the presenter and shown; an empty one shows a blank error view. Every
 * handler does nothing while no view is attached.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * 描述：查询订单详情接口回调类
 */
class OrderDetailCallback implements ResultCallback<OrderMo> {

    final MyOrderDetailPresenter presenter;

    OrderDetailCallback(MyOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached())
            ((AMyOrderDetailVInterface) presenter.getView()).showLoadingView();
    }

    /**
     * Left empty; all handling happens in onSuccess and onError.
     */
    @Override
    public void onResult(boolean success, OrderMo result) {

    }

    @Override
    public void onSuccess(OrderMo orderMo) {
        if (presenter.isViewAttached()) {
            if (!ObjectUtil.getInstance().isEmpty(orderMo)) {
                // Stored on the presenter so that later actions there can use the same detail.
                presenter.orderDetail = new OrderDetailVo(orderMo);
                ((AMyOrderDetailVInterface) presenter.getView()).updateOrderDetail(presenter.orderDetail);
            } else
                ((AMyOrderDetailVInterface) presenter.getView()).showErrorView("");
            ((AMyOrderDetailVInterface) presenter.getView()).cancelLoadingView();
        }
    }

    @Override
    public void onError(int requestId, int code, String msg) {
        if (presenter.isViewAttached()) {
            ((AMyOrderDetailVInterface) presenter.getView()).showErrorView(msg);
            ((AMyOrderDetailVInterface) presenter.getView()).cancelLoadingView();
        }
    }
}
