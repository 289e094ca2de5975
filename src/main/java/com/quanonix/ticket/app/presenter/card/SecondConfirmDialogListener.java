/*
 * Dialog listener for CardLevelOrderPresenter: the first button makes the presenter query the
 * account again, and the second button does nothing.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;

class SecondConfirmDialogListener implements TicketDialog {

    final CardLevelOrderPresenter owner;

    SecondConfirmDialogListener(CardLevelOrderPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onFirstClick() {
        owner.queryAccount();
    }

    @Override
    public void onSecondClick() {

    }
}
