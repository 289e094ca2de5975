/*
 * Forwards item clicks to FilmDetailActivity.onCommentItemSelected with all four arguments
 * unchanged. Unlike the sibling click listeners, it is a plain listener with no debouncing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final FilmDetailActivity$$ViewBinder binder;
    final FilmDetailActivity activity;

    CommentItemClickListener(FilmDetailActivity$$ViewBinder binder, FilmDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onCommentItemSelected(parent, view, position, id);
    }
}
