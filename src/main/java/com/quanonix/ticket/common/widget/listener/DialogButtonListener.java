package com.quanonix.ticket.common.widget.listener;

/**
 * A dialog's confirm and cancel buttons, and its dismissal.
 */
public interface DialogButtonListener {
    void onConfirm();

    void onCancel();

    void onDismiss();
}
