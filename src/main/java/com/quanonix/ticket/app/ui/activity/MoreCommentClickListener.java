/*
 * Forwards taps on the more-comments view to FilmDetailActivity.onClickMoreComment(). The Butter
 * Knife debouncing base class ignores repeat taps until its posted re-enable runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreCommentClickListener extends DebouncingOnClickListener {
    final FilmDetailActivity$$ViewBinder binder;
    final FilmDetailActivity activity;

    MoreCommentClickListener(FilmDetailActivity$$ViewBinder binder, FilmDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickMoreComment();
    }
}
