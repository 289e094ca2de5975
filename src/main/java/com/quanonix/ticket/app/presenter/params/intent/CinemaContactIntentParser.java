/*
 * Rebuilds the contact parameters from an intent, using the same five extra keys that
 * CinemaContactParams.toIntent writes.
 */
package com.quanonix.ticket.app.presenter.params.intent;

import android.content.Intent;

/**
 * Reads {@link CinemaContactParams} back from the extras it wrote.
 */
public class CinemaContactIntentParser {

    public static CinemaContactParams parse(Intent intent) {
        CinemaContactParams params = new CinemaContactParams();
        // A null intent yields a params object with every field null instead of failing.
        if (intent != null) {
            params.addressList = intent.getStringArrayExtra("addressList");
            params.title = intent.getStringExtra("title");
            params.cinemaName = intent.getStringExtra("cinemaName");
            params.cinemaAddress = intent.getStringExtra("cinemaAddress");
            params.phone = intent.getStringExtra("phone");
        }
        return params;
    }
}
