package com.quanonix.ticket.common.intent;

import android.content.Intent;

/**
 * Writes a screen's parameters as the extras of an Intent (the router puts them on the intent
 * that opens the screen).
 */
public interface IntentBuilder {
    Intent toIntent();
}
