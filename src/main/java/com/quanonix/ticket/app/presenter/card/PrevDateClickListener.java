/*
 * Steps the schedule's date tabs one back: it lowers the presenter's selectedDateIndex and calls
 * selectDate with the new value.
 */
package com.quanonix.ticket.app.presenter.card;

import android.view.View;

/**
 * Goes to the day before the chosen one.
 */
class PrevDateClickListener implements View.OnClickListener {
    final FilmSchedulePresenter presenter;

    PrevDateClickListener(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // At index 0 the tap does nothing, so the index never goes negative.
        if (presenter.selectedDateIndex > 0) {
            presenter.selectedDateIndex--;
            presenter.selectDate(presenter.selectedDateIndex);
        }
    }
}
