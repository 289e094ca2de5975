package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;

/**
 * A notice shown in place of a page's content: its message, up to two buttons (null: no button)
 * and what they do.
 */
public class NoticeViewModel {
    public final String message;
    public final String firstText;
    public final String secondText;
    public final TicketDialog listener;

    public NoticeViewModel(String message, String firstText, String secondText, TicketDialog listener) {
        this.message = message;
        this.firstText = firstText;
        this.secondText = secondText;
        this.listener = listener;
    }
}
