/*
 * Runs when a row's countdown ends and replaces the wait-to-pay layout the adapter set up. The
 * timer and the action button are hidden, and the status text is shown with a fixed label.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.databinding.TicketPosItemBinding;

/**
 * Hides the countdown and marks the order as expired when the timer runs out.
 */
class ExpiredTimeoutListener implements TimerTextView.OnTimeoutListener {
    final TicketPosAdapter adapter;
    final TicketPosItemBinding ticketBinding;

    ExpiredTimeoutListener(TicketPosAdapter adapter, TicketPosItemBinding ticketBinding){
        this.adapter = adapter;
        this.ticketBinding = ticketBinding;
    }

    @Override
    public void onTimeout() {
        ticketBinding.timerView.setVisibility(View.GONE);
        ticketBinding.actionView.setVisibility(View.GONE);
        ticketBinding.statusText.setVisibility(View.VISIBLE);
        ticketBinding.statusText.setText("已过时");
    }
}
