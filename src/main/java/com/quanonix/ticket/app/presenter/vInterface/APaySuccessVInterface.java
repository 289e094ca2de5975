/*
 * Lets the payment-success screen show the finished order or an error message.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

public interface APaySuccessVInterface {
    void showOrder(OrderDetailVo order);

    void showError(String msg);
}
