/*
 * Handles the result of removing a comment for a FilmCommentActivity. Success asks the activity to
 * finish with its result, an error shows its commentFailTips as a toast, and the other hooks do
 * nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.biz.model.FilmCommentResultMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * The answer to removing a comment: success closes the screen with RESULT_OK.
 */
class DeleteCallback implements ResultCallback<FilmCommentResultMo> {
    final FilmCommentActivity activity;

    DeleteCallback(FilmCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean success, FilmCommentResultMo result) {
    }

    @Override
    public void onSuccess(FilmCommentResultMo result) {
        this.activity.finishWithResult();
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        // The error type, code and message are not shown; the user sees only the fixed tip.
        ObjectUtil.getInstance().showToast(this.activity, this.activity.commentFailTips);
    }
}
