/*
 * Exposes a pay result's fields read straight from the wrapped OrderPayMo. Nothing is copied, so
 * each getter needs a non-null mo and shows any later change to it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderPayMo;

import java.io.Serializable;

public class OrderPayVo implements Serializable {
    private final OrderPayMo mo;

    public OrderPayVo(OrderPayMo mo) {
        this.mo = mo;
    }

    public String getPayMethod() {
        return mo.payMethod;
    }

    public String getCardNumber() {
        return mo.cardNumber;
    }

    public String getCardCinemaLinkId() {
        return mo.cardCinemaLinkId;
    }

    public String getResult() {
        return mo.result;
    }

    public String getPointDiscount() {
        return mo.pointDiscount;
    }
}
