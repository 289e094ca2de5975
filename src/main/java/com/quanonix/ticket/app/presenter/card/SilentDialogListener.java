/*
 * Dialog listener for LoginPresenter whose two buttons run no code; it only keeps a reference to
 * the presenter.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;

class SilentDialogListener implements TicketDialog {

    final LoginPresenter owner;

    SilentDialogListener(LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onFirstClick() {

    }

    @Override
    public void onSecondClick() {
    }
}
