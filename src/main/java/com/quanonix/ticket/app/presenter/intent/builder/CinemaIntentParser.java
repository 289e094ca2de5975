package com.quanonix.ticket.app.presenter.intent.builder;

import android.content.Intent;

/**
 * The cinema selection's input: the link id of the cinema selected so far (extra "cinemaId"), if any.
 */
public class CinemaIntentParser {

    public String cinemaId;

    public static CinemaIntentParser fromIntent(Intent intent) {
        CinemaIntentParser parser = new CinemaIntentParser();
        if (intent != null) {
            parser.cinemaId = intent.getStringExtra("cinemaId");
        }
        return parser;
    }
}
