/*
 * Dialog button listener that asks its CinemaContactPresenter to copy the cinema address when the
 * user confirms; cancel and dismiss do nothing.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.common.widget.listener.DialogButtonListener;

class AddressCopyDialogListener implements DialogButtonListener {
    final CinemaContactPresenter presenter;

    AddressCopyDialogListener(CinemaContactPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onConfirm() {
        presenter.copyAddress();
    }
}
