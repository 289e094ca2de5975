/*
 * Drives the comment-list request for FilmCommentListActivity. It shows a loading dialog on start.
 * On completion it hides the activity's loading state, then either binds a FilmCommentListVo built
 * from the result or shows the error view, and finally dismisses the dialog. Every completion path
 * calls both hideLoading() and dismiss().
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

class FilmCommentListCallback implements ResultCallback<FilmCommentListMo> {
    final FilmCommentListActivity activity;

    FilmCommentListCallback(FilmCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().show(this.activity, this.activity.getResources().getString(R.string.loading_comment_list), Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean success, FilmCommentListMo obj) {
        this.activity.hideLoading();
        if (success) {
            this.activity.bindData(new FilmCommentListVo(obj));
        } else {
            // Unlike the activity-detail callback, a failed onResult here also shows the error
            // view, built from the activity's errorMessage.
            this.activity.showError(new Exception(this.activity.errorMessage), false);
        }
        DialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(FilmCommentListMo obj) {
        this.activity.hideLoading();
        this.activity.bindData(new FilmCommentListVo(obj));
        DialogManager.getInstance().dismiss();
    }

    @Override
    public void onError(int status, int errorCode, String errorMsg) {
        DialogManager.getInstance().dismiss();
        this.activity.hideLoading();
        // A non-empty server message is toasted, and the error view is still shown with the
        // activity's errorMessage, so the user sees both.
        if (!ObjectUtil.getInstance().isEmpty((Object) errorMsg)) {
            ObjectUtil.getInstance().showToast(this.activity, errorMsg);
        }
        this.activity.showError(new Exception(this.activity.errorMessage), false);
    }
}
