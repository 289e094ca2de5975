/*
 * Handles a click in FilmCommentListActivity. When isLoggedIn() returns true, it calls doLogin()
 * directly; otherwise it calls LoginManager's addLoginListenerAndRequestSid(true, ...) with the
 * activity's loginListener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.common.login.LoginManager;

class CommentLoginClickListener implements View.OnClickListener {
    final FilmCommentListActivity activity;

    CommentLoginClickListener(FilmCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isLoggedIn()) {
            this.activity.doLogin();
        } else {
            LoginManager.getInstance().addLoginListenerAndRequestSid(true, this.activity.loginListener);
        }
    }
}
