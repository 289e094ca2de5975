package com.quanonix.ticket.app.presenter.intent.params;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * Reads LaunchParams from the extras CardCreateParams writes, and writes them back.
 */
public final class LaunchParamsParser {

    /** null when the intent names no page type */
    public static LaunchParams parse(Intent intent) {
        if (!intent.hasExtra(CardCreateParams.KEY_LAYOUT)) {
            return null;
        }
        LaunchParams params = new LaunchParams();
        params.pageType = intent.getIntExtra(CardCreateParams.KEY_LAYOUT, 0);
        params.cinema = (CinemaVo) intent.getSerializableExtra(CardCreateParams.KEY_CINEMA);
        return params;
    }

    public static CardCreateParams encode(LaunchParams params) {
        return CardCreateParams.create().setCinema(params.cinema).setLayoutId(params.pageType);
    }
}
