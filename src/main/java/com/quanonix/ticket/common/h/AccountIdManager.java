/*
 * Keeps one account id in a private preferences file of its own, opened on the application context
 * the first time getInstance runs. bindAccount overwrites any stored id. unbindAccount clears the
 * id only when the given id is the one stored.
 */
package com.quanonix.ticket.common.h;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The account id this device is bound to (push and statistics follow it); kept across restarts.
 */
public class AccountIdManager {

    private static final String PREFS = "account_id";
    private static final String KEY = "bound";
    private static AccountIdManager instance;

    private final SharedPreferences prefs;

    private AccountIdManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized AccountIdManager getInstance() {
        if (instance == null) {
            instance = new AccountIdManager(TicketBaseApplication.getInstance());
        }
        return instance;
    }

    public void bindAccount(String accountId) {
        prefs.edit().putString(KEY, accountId).apply();
    }

    public void unbindAccount(String accountId) {
        // accountId must not be null, since equals is called on it. A different id, or no stored
        // id, leaves the binding unchanged.
        if (accountId.equals(prefs.getString(KEY, null))) {
            prefs.edit().remove(KEY).apply();
        }
    }
}
