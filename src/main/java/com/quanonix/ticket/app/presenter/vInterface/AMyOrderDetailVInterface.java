/*
 * Declares the order-detail screen's states for its presenter: loading, a loaded order, or an
 * error message.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

public interface AMyOrderDetailVInterface {
    void showLoadingView();

    void updateOrderDetail(OrderDetailVo order);

    void showErrorView(String msg);

    void cancelLoadingView();
}
