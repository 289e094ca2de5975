package com.quanonix.ticket.common.pay.callback;

/**
 * Told the member-card password the user typed.
 */
public interface PasswordCallback {
    void onPassword(String password);
}
