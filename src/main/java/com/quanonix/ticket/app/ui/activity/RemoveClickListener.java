/*
 * Forwards any click to its FilmCommentActivity's removeComment and ignores which view was
 * clicked.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final FilmCommentActivity activity;

    RemoveClickListener(FilmCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.removeComment();
    }
}
