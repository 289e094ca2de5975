/*
 * Builds the member-card screen's launch extras from a cinema and a layout id; toIntent wraps the
 * Bundle from toBundle, and LaunchParamsParser reads the same keys back.
 */
package com.quanonix.ticket.app.presenter.intent.params;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Opens the member-card screen: the cinema and the page type (an item layout id).
 */
public class CardCreateParams implements IntentBuilder {

    /**
     * Package-private so that LaunchParamsParser, in this package, reads the extras under the same
     * names.
     */
    static final String KEY_CINEMA = "selectCinema";
    static final String KEY_LAYOUT = "layoutId";

    private CinemaVo cinema;
    private int layoutId;

    public static CardCreateParams create() {
        return new CardCreateParams();
    }

    public CardCreateParams setCinema(CinemaVo cinema) {
        this.cinema = cinema;
        return this;
    }

    public CardCreateParams setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CINEMA, cinema);
        // The layout id is always written, as 0 when setLayoutId was never called, so
        // LaunchParamsParser.parse never returns null for an intent built here.
        bundle.putInt(KEY_LAYOUT, layoutId);
        return bundle;
    }

    @Override
    public Intent toIntent() {
        return new Intent().putExtras(toBundle());
    }
}
