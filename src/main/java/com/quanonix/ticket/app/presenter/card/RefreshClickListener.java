/*
 * Click handler of the schedule page's refresh control; each tap reloads the cinema's schedules
 * through FilmSchedulePresenter.loadCinemaSchedule().
 */
package com.quanonix.ticket.app.presenter.card;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final FilmSchedulePresenter presenter;

    RefreshClickListener(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.loadCinemaSchedule();
    }
}
