package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * A two-button dialog's clicks: the first (positive) and the second button.
 */
public interface TicketDialog {
    void onFirstClick();

    void onSecondClick();
}
