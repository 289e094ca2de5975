package com.quanonix.ticket.app.presenter.card;

import android.view.View;

/**
 * Goes to the next day that still has shows.
 */
class DateChangeClickListener implements View.OnClickListener {
    final FilmSchedulePresenter presenter;

    DateChangeClickListener(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.selectNextAvailableDate();
    }
}
