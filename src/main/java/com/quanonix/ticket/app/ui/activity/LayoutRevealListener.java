/*
 * Plays a one-time circular reveal of FilmDetailActivity's page on the first layout change after
 * the activity sets revealPending.
 */
package com.quanonix.ticket.app.ui.activity;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

class LayoutRevealListener implements View.OnLayoutChangeListener {
    final FilmDetailActivity activity;

    LayoutRevealListener(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.activity.revealPending) {
            // Clearing the flag first stops later layout passes, which fire this listener again,
            // from replaying the reveal.
            this.activity.revealPending = false;
            // circular reveal of the whole page, centred on the film poster
            Animator anim = ViewAnimationUtils.createCircularReveal(this.activity.rlActivityFilmDetail, this.activity.ivFilm.getLeft() + (this.activity.ivFilm.getWidth() / 2), (this.activity.toolbar.getHeight() + this.activity.ivFilm.getTop()) + (this.activity.ivFilm.getHeight() / 2), 0.0f, (float) Math.hypot((double) this.activity.rlActivityFilmDetail.getWidth(), (double) this.activity.rlActivityFilmDetail.getHeight()));
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setDuration(1300);
            anim.start();
        }
    }
}
