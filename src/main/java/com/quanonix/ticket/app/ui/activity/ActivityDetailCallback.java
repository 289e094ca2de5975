/*
 * Handles the activity-detail request for ActivityDetailActivity. A loading dialog is shown when
 * the request starts. A returned ActivityDetailMo is wrapped in an ActivityDetailVo, stored on the
 * activity and bound, and errors switch the activity to its error view. Every completion path
 * dismisses the dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

class ActivityDetailCallback implements ResultCallback<ActivityDetailMo> {
    final ActivityDetailActivity activity;

    ActivityDetailCallback(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().show(this.activity, this.activity.getResources().getString(R.string.loading_activity_detail), Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean success, ActivityDetailMo obj) {
        if (success) {
            // The view model is stored on the activity before bindData(), which takes no argument.
            // A failed result only dismisses the dialog and shows no error.
            this.activity.vo = new ActivityDetailVo(obj);
            this.activity.bindData();
        }
        DialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(ActivityDetailMo obj) {
        this.activity.vo = new ActivityDetailVo(obj);
        this.activity.bindData();
        DialogManager.getInstance().dismiss();
    }

    @Override
    public void onError(int status, int errorCode, String errorMsg) {
        DialogManager.getInstance().dismiss();
        if (!ObjectUtil.getInstance().isEmpty((Object) errorMsg)) {
            ObjectUtil.getInstance().showToast(this.activity, errorMsg);
        }
        // The error view uses the activity's own errorMessage; errorMsg only reaches the toast.
        this.activity.showError(new Exception(this.activity.errorMessage), false);
    }
}
