/*
 * Forwards any click to its FilmCommentActivity's submitComment and ignores which view was
 * clicked.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FilmCommentActivity activity;

    SubmitClickListener(FilmCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitComment();
    }
}
