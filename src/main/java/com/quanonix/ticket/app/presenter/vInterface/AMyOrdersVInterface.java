/*
 * Declares what the my-orders screen offers its presenter: a loading dialog and tips, and separate
 * delivery of the paid and the unpaid order lists. It also covers an empty or failed load, and
 * moves to the order-detail, success or main screen.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Context;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

import java.util.List;

public interface AMyOrdersVInterface {
    Context getContext();

    void showLoadingDialog(String msg);

    void cancelLoadingDialog();

    void showTips(String msg);

    void loadingUnpaidOrders();

    void receivePaidOrders(List<OrderDetailVo> orders);

    void receiveUnpaidOrders(List<OrderDetailVo> orders);

    void noOrders();

    void loadMyOrdersfail(String msg);

    void gotoOrderDetail(Bundle bundle);

    void gotoSuccess(Bundle bundle);

    void goBackToMain();
}
