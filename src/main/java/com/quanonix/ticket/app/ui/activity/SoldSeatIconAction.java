/*
 * An Rx Action1 that applies a loaded Bitmap to the SeatActivity's seat table.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;

import rx.functions.Action1;

/**
 * Gives the loaded sold-seat icon to the seat map.
 */
class SoldSeatIconAction implements Action1<Bitmap> {
    private final SeatActivity activity;

    SoldSeatIconAction(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Bitmap icon) {
        // A null bitmap or a binding that is already gone leaves the seat map unchanged.
        if (icon != null && activity.binding != null) {
            activity.binding.seatTable.setSoldSeatIcon(icon);
        }
    }
}
