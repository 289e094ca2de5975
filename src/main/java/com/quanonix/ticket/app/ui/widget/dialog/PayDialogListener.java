package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * The pay dialog's buttons.
 */
public interface PayDialogListener {
    void onPay();

    void onCancel();
}
