/*
 * Shows the outcome of a payment for one order. onCreate binds the layout, sets the title and the
 * two click handlers, then hands the intent and any saved state to a new PaySuccessPresenter.
 * showOrder and showError are the APaySuccessVInterface callbacks that fill the page. The
 * presenter writes its state in onSaveInstanceState and is shut down in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.myorders.PaySuccessPresenter;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;

/**
 * The success page after paying: the paid order's film, cinema, show and seats; the button opens
 * the order's detail.
 */
public class PaySuccessActivity extends TicketActivity<ActivityPaySuccessBinding> implements APaySuccessVInterface {

    private PaySuccessPresenter presenter;
    private String orderId;
    private String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate, so binding is already set while the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.pay_success));
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // orderId and orderType are read when the button is clicked, not now, so a click before
        // showOrder has run sends null extras.
        binding.payDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PaySuccessActivity.this, MyOrderDetailActivity.class)
                        .putExtra("orderId", orderId).putExtra("orderType", orderType));
            }
        });
        presenter = new PaySuccessPresenter();
        // After recreation, savedInstanceState is the Bundle that buildState filled in
        // onSaveInstanceState.
        presenter.attachView(this, savedInstanceState, getIntent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.buildState(outState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is shut down before super.onDestroy, while the activity and its binding
        // still exist.
        presenter.onDestroy(false);
        super.onDestroy();
    }

    @Override
    public void showOrder(OrderDetailVo order) {
        // Kept for the detail button, which opens MyOrderDetailActivity for this order.
        orderId = order.getOrderId();
        orderType = order.getOrderType();
        binding.payResultTips.setText(R.string.pay_success);
        binding.cinemaName.setText(order.getCinemaName());
        // Without ticketInfo, the film name and seats keep whatever the layout already shows.
        if (order.ticketInfo != null) {
            binding.filmName.setText(order.ticketInfo.getFilmName());
            binding.seat.setText(order.ticketInfo.getSeatNames());
        }
    }

    @Override
    public void showError(String msg) {
        // Only the tip message changes, and payResultTips is left as it was.
        binding.payTipMessage.setText(msg);
    }
}
