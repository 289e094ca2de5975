/*
 * Queries the paid order from the order service and shows it on the success page. handleIntent
 * must run first, fetching the service and the order id and type that loadData and buildState use.
 * Each query is tagged with the presenter's hashCode, and onDestroy cancels by that tag before the
 * parent's own teardown.
 */
package com.quanonix.ticket.app.presenter.myorders;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.OrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

/**
 * The paid order ("orderId", "orderType"), read from the gateway and shown on the success page.
 */
public class PaySuccessPresenter extends com.quanonix.ticket.app.presenter.booking.PaySuccessPresenter {

    private String orderId;
    private String orderType;
    private OrderService orderService;

    @Override
    protected void handleIntent(Bundle bundle, Intent intent) {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        // Saved state takes precedence over the intent extras; with neither, both ids stay null
        // and the query is sent with nulls.
        Bundle source = bundle != null ? bundle : intent.getExtras();
        if (source != null) {
            orderId = (String) source.get("orderId");
            orderType = (String) source.get("orderType");
        }
    }

    /**
     * Shows the order the page was opened for.
     */
    @Override
    public void dismiss() {
        loadData();
    }

    @Override
    public void loadData() {
        // A null answer is dropped without showing anything; an error shows the gateway's message.
        // Either is ignored once the view is detached.
        orderService.queryOrder(hashCode(), new OrderRequestMo(orderId, orderType), new PayInfoCallback<OrderMo>() {
            @Override
            public void onSuccess(OrderMo result) {
                if (isViewAttached() && result != null) {
                    getView().showOrder(new OrderDetailVo(result));
                }
            }

            @Override
            public void onError(int errorType, int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    getView().showError(errorMsg);
                }
            }
        });
    }

    @Override
    public Bundle buildState(Bundle bundle) {
        // Writes the keys handleIntent reads back, so the page reopens on the same order after
        // recreation.
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", orderType);
        return bundle;
    }

    // The success page has no recharge dialog.
    @Override
    public void showRechargeDialog() {
    }

    @Override
    public void onDestroy(boolean fromRecreate) {
        // Requests tagged with this presenter's hashCode are cancelled before the parent class
        // tears down.
        orderService.cancel(hashCode());
        super.onDestroy(fromRecreate);
    }
}
