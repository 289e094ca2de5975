package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;

import rx.functions.Func1;

/**
 * Loads the skin's sold-seat icon (off the main thread); null when it can't be had.
 */
class SoldSeatIconFunc implements Func1<String, Bitmap> {
    private final SeatActivity activity;

    SoldSeatIconFunc(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap call(String url) {
        try {
            return Picasso.with(activity.getApplicationContext()).load(url).get();
        } catch (Exception e) {
            return null;
        }
    }
}
