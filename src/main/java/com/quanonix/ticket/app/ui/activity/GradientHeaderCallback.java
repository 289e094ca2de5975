/*
 * Sets the GradientDrawable produced by GradientHelper as the background of FilmDetailActivity's
 * layoutHeader. onSuccess casts its Object argument, so it expects a GradientDrawable there.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.util.GradientHelper;

class GradientHeaderCallback implements GradientHelper.GradientCallback {
    final FilmDetailActivity activity;

    GradientHeaderCallback(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.layoutHeader.setBackgroundDrawable((GradientDrawable) obj);
    }

    @Override
    public void onFinish() {
    }
}
