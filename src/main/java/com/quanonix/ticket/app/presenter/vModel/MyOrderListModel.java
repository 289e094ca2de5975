/*
 * Turns an order list answer into one OrderDetailVo per order, keeping their order. A null order
 * list gives an empty list, but mo itself must not be null. The two type constants reuse
 * OrderDetailVo's values.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of one list (paid or unpaid) as rows.
 */
public class MyOrderListModel {
    public static final String TYPE_WITH_GOODS = OrderDetailVo.ticketGoodsType;
    public static final String TYPE_TICKET_ONLY = OrderDetailVo.ticketType;

    public List<OrderDetailVo> orders;

    public MyOrderListModel(OrderListMo mo) {
        orders = new ArrayList<>();
        if (mo.orders != null) {
            for (OrderMo order : mo.orders) {
                orders.add(new OrderDetailVo(order));
            }
        }
    }
}
