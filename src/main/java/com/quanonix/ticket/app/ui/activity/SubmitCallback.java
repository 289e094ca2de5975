package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.biz.model.FilmCommentResultMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * The answer to publishing a comment: success clears the draft and closes the screen; failure
 * shows the comment-failed message.
 */
class SubmitCallback implements ResultCallback<FilmCommentResultMo> {
    final FilmCommentActivity activity;

    SubmitCallback(FilmCommentActivity activity) {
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
        this.activity.onSubmitSuccess(result.message);
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        ObjectUtil.getInstance().showToast(this.activity, this.activity.commentFailTips);
    }
}
