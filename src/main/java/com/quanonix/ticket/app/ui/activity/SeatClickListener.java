package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * A click that confirms the chosen seats, as the confirm button does.
 */
class SeatClickListener implements View.OnClickListener {
    private final SeatActivity activity;

    SeatClickListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickEnsureSelect();
    }
}
