package com.quanonix.ticket.biz.service;

import android.content.Context;

import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.OrderInfoRequest;
import com.quanonix.ticket.biz.requestMo.OrderRequestMo;
import com.quanonix.ticket.biz.requestMo.SubmitOrderRequest;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

/**
 * Orders at the gateway: price of a lock, creating and paying an order, the user's orders, one
 * order, cancelling an unpaid order, and the goods of a cinema. Looked up through
 * ShawshankServiceManager under this class's name.
 */
public abstract class OrderService extends ShawshankServiceBase {

    public abstract void queryPayInfo(int key, OrderInfoRequest request, ResultCallback<PayInfoMo> callback);

    /**
     * Creates the order; when something is left to pay, pays it with the pay string the gateway
     * answers.
     */
    public abstract void createOrder(int key, Context context, SubmitOrderRequest request, String amount,
            OrderCallback<OrderResultMo, List<MemberCardMo>> callback);

    /** paid (and later) orders */
    public abstract void queryOrders(int key, boolean paid, ResultCallback<OrderListMo> callback);

    /** unpaid orders */
    public abstract void queryOrders(int key, ResultCallback<OrderListMo> callback);

    public abstract void queryOrder(int key, OrderRequestMo request, ResultCallback callback);

    public abstract void cancelOrder(int key, String orderId, ResultCallback<BaseMo> callback);

    public abstract void queryGoods(int key, String cinemaLinkId, ResultCallback<GoodsMo> callback);

    /**
     * Order lists asked for after this are read anew (a payment may have changed them).
     */
    public abstract void refreshOrders();
}
