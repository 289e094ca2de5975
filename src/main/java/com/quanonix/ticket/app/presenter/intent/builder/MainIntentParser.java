package com.quanonix.ticket.app.presenter.intent.builder;

import android.content.Intent;

/**
 * The main screen's intent parameters: where the start came from (extra "source").
 */
public final class MainIntentParser {

    public String source;

    public static MainIntentParser fromIntent(Intent intent) {
        MainIntentParser params = new MainIntentParser();
        if (intent != null) {
            params.source = intent.getStringExtra("source");
        }
        return params;
    }
}
