/*
 * Runs after Picasso finishes loading the film poster into ivFilm. It hands the loaded bitmap, the
 * poster value and the activity's defaultColor to GradientHelper.loadGradient.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.BitmapDrawable;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.GradientHelper;

class FilmPosterLoadCallback implements com.squareup.picasso.Callback {
    final FilmDetailActivity activity;
    final FilmSimpleVo vo;

    FilmPosterLoadCallback(FilmDetailActivity activity, FilmSimpleVo vo) {
        this.activity = activity;
        this.vo = vo;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
        // Any one of these skips the gradient: a finishing activity, a missing view, no drawable,
        // or a drawable without a bitmap.
        if (!this.activity.isFinishing() && this.activity.ivFilm != null && this.activity.ivFilm.getDrawable() != null && ((BitmapDrawable) this.activity.ivFilm.getDrawable()).getBitmap() != null) {
            GradientHelper.getInstance().loadGradient(this.vo.getPoster(), ((BitmapDrawable) this.activity.ivFilm.getDrawable()).getBitmap(), this.activity.defaultColor);
        }
    }
}
