package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.EmptyViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;

/**
 * The notice that the schedules could not be loaded: its button loads them again.
 */
class ConfirmDialogListener2 implements TicketDialog {
    final FilmSchedulePresenter presenter;

    ConfirmDialogListener2(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFirstClick() {
        presenter.emptyView.set(new EmptyViewModel());
        presenter.loadCinemaSchedule();
    }

    @Override
    public void onSecondClick() {
        presenter.emptyView.set(new EmptyViewModel());
    }
}
