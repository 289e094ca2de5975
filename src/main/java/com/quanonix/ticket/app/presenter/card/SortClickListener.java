package com.quanonix.ticket.app.presenter.card;

import android.view.View;

/**
 * Shows all of the cinema's activities, or two rows of them again.
 */
class SortClickListener implements View.OnClickListener {
    final FilmSchedulePresenter presenter;

    SortClickListener(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.adjustListHeight();
    }
}
