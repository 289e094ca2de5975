/*
 * Connects the pay dialog's two buttons to CardLevelPresenter: paying calls submitOrder(),
 * cancelling calls dismissPayToolDialog(), and the listener keeps no state of its own.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.ui.widget.dialog.PayDialogListener;

/**
 * Pay submits the card-level order; cancel closes the pay dialog.
 */
class PayDialogListenerImpl implements PayDialogListener {
    private final CardLevelPresenter presenter;

    PayDialogListenerImpl(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPay() {
        presenter.submitOrder();
    }

    @Override
    public void onCancel() {
        presenter.dismissPayToolDialog();
    }
}
