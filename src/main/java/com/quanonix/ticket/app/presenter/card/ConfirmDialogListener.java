/*
 * Dialog listener for CardLevelOrderPresenter: the first button makes the presenter query the
 * order detail, and the second button does nothing.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;

class ConfirmDialogListener implements TicketDialog {

    final CardLevelOrderPresenter owner;

    ConfirmDialogListener(CardLevelOrderPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onFirstClick() {
        owner.queryOrderDetail();
    }

    @Override
    public void onSecondClick() {
    }
}
