/*
 * Shows one order's detail as a status line and a multi-line text block, with a cancel button.
 * MyOrderDetailPresenter is attached with the intent and saved state, loads the order and reports
 * back through the view methods here. The cancel button passes the tap to presenter.cancelOrder.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.myorders.MyOrderDetailPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

/**
 * One order ("orderId", "orderType"): film, cinema, seats, amount, status and pick-up code; an
 * unpaid order can be cancelled here.
 */
public class MyOrderDetailActivity extends TicketActivity<ViewDataBinding> implements AMyOrderDetailVInterface {

    private MyOrderDetailPresenter presenter;
    private TextView statusText;
    private TextView orderText;
    private View cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        statusText = (TextView) findViewById(R.id.detail_status);
        orderText = (TextView) findViewById(R.id.detail_order);
        cancelButton = findViewById(R.id.detail_cancel);
        // The listener reads presenter only at click time, so it can be set before the presenter
        // is made just below.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelOrder();
            }
        });
        presenter = new MyOrderDetailPresenter();
        presenter.attachView(this, savedInstanceState, getIntent());
        presenter.loadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.buildState(outState);
    }

    @Override
    protected void onDestroy() {
        // The presenter's dismiss runs before its onDestroy.
        presenter.dismiss();
        presenter.onDestroy(false);
        super.onDestroy();
    }

    @Override
    public void showLoadingView() {
        statusText.setText(R.string.order_loading);
    }

    @Override
    public void updateOrderDetail(OrderDetailVo order) {
        statusText.setText(order.getOrderStatus());
        // The lines are the order id; then the film, the cinema with its hall, and the seats when
        // ticketInfo is set; then the money label with the total; then the pick-up code when
        // present. An order with neither ticketInfo nor a code gives two lines.
        StringBuilder text = new StringBuilder(order.getOrderId());
        if (order.ticketInfo != null) {
            text.append('\n').append(order.ticketInfo.getFilmName())
                    .append('\n').append(order.getCinemaName()).append(' ').append(order.ticketInfo.getHallName())
                    .append('\n').append(order.ticketInfo.getSeatNames());
        }
        text.append('\n').append(getString(R.string.money)).append(order.getTotalAmount());
        if (order.getPickUpCode() != null) {
            text.append('\n').append(order.getPickUpCode());
        }
        orderText.setText(text);
        // Cancel is shown only while the status equals OrderDetailVo.waitPayStatus.
        cancelButton.setVisibility(OrderDetailVo.waitPayStatus.equals(order.getOrderStatus()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(String msg) {
        statusText.setText(msg);
    }

    @Override
    public void cancelLoadingView() {
    }
}
