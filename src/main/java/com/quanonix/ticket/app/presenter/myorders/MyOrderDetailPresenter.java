/*
 * Loads one order's detail through the order service and keeps the view in step with it.
 * handleIntent must run first: it fetches the service and reads the order id and type, which
 * loadData, cancelOrder and buildState all use. A query answers through OrderDetailCallback, and
 * refreshView draws only once orderDetail is set. A successful cancel queries the order again so
 * the view shows its new state. Every request carries the presenter's hashCode, the same value
 * dismiss hands to cancel.
 */
package com.quanonix.ticket.app.presenter.myorders;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.OrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

/**
 * The detail of one order ("orderId", "orderType" in the intent or saved state), read from the
 * gateway; an unpaid one can be cancelled.
 */
public class MyOrderDetailPresenter extends com.quanonix.ticket.app.presenter.booking.MyOrderDetailPresenter {

    /**
     * Nothing in this class assigns it, so refreshView skips drawing until it holds a detail.
     */
    OrderDetailVo orderDetail;
    private String orderId;
    private String orderType;
    private OrderService orderService;

    @Override
    public void handleIntent(Bundle bundle, Intent intent) {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        // A saved state wins over the intent, so a recreated screen reopens the same order; with
        // neither, both ids stay null.
        Bundle source = bundle != null ? bundle : intent.getExtras();
        if (source != null) {
            orderId = source.getString("orderId");
            orderType = source.getString("orderType");
        }
    }

    @Override
    public void loadData() {
        orderService.queryOrder(hashCode(), new OrderRequestMo(orderId, orderType), new OrderDetailCallback(this));
    }

    @Override
    public void refreshOrder() {
        loadData();
    }

    @Override
    public void refreshView() {
        if (isViewAttached() && orderDetail != null) {
            getView().updateOrderDetail(orderDetail);
        }
    }

    @Override
    public void cancelOrder() {
        // A successful cancel reloads the whole order rather than editing orderDetail; a failure
        // shows the gateway's message in the error view, but only while the view is attached.
        orderService.cancelOrder(hashCode(), orderId, new PayInfoCallback<BaseMo>() {
            @Override
            public void onSuccess(BaseMo result) {
                loadData();
            }

            @Override
            public void onError(int errorType, int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    getView().showErrorView(errorMsg);
                }
            }
        });
    }

    @Override
    public void showError() {
        if (isViewAttached()) {
            getView().showErrorView("");
        }
    }

    @Override
    public Bundle buildState(Bundle bundle) {
        // Writes the same keys handleIntent reads, so the order id and type survive recreation.
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", orderType);
        return bundle;
    }

    @Override
    public void dismiss() {
        orderService.cancel(hashCode());
    }

    // The detail screen offers no back handling, refund, confirm, share or recharge of its own.
    @Override
    public void onBack() {
    }

    @Override
    public void refund() {
    }

    @Override
    public void confirmOrder() {
    }

    @Override
    public void shareCard() {
    }

    @Override
    public void showRechargeDialog() {
    }
}
