package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.pay.callback.PasswordCallback;

/**
 * Asks for a card's password before its codes are shown; the typed password goes to callback.
 */
public class CardWarningVo {
    public final String cardNumber;
    public final boolean askPassword;
    public final PasswordCallback callback;

    public CardWarningVo(String cardNumber, boolean askPassword, PasswordCallback callback) {
        this.cardNumber = cardNumber;
        this.askPassword = askPassword;
        this.callback = callback;
    }
}
