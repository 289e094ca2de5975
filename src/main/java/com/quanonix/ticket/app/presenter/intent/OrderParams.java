/*
 * Packs the chosen cinema and show into an intent for the seat screen, through the chained setters
 * and then toIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * The show the seat page opens on: extras "selectCinema" and "schudele".
 */
public class OrderParams implements IntentBuilder {

    public CinemaVo cinema;
    public ScheduleVo schedule;

    public static OrderParams getInstance() {
        return new OrderParams();
    }

    public OrderParams cinema(CinemaVo cinema) {
        this.cinema = cinema;
        return this;
    }

    public OrderParams schedule(ScheduleVo schedule) {
        this.schedule = schedule;
        return this;
    }

    @Override
    public Intent toIntent() {
        // "selectCinema" and "schudele" are the keys CinemaDetailParams.fromIntent reads, so that
        // reader can rebuild the cinema and the schedule from this intent.
        Intent intent = new Intent();
        intent.putExtra("selectCinema", cinema);
        intent.putExtra("schudele", schedule);
        return intent;
    }
}
