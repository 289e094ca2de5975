package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

/**
 * The answer to giving up the current lock order. When the seats were changed after locking
 * (isShowCheck), the check is shown and, once the old lock is given up, the new choice is locked.
 * Going back shows nothing.
 */
class CreateOrderCallback extends PayInfoCallback<BaseMo> {

    final SeatPresenter presenter;
    private final boolean isShowCheck;

    CreateOrderCallback(SeatPresenter presenter, boolean isShowCheck) {
        this.presenter = presenter;
        this.isShowCheck = isShowCheck;
    }

    @Override
    public void onStart() {
        if (isShowCheck && presenter.isViewAttached()) {
            presenter.getView().isCheckSeat();
        }
    }

    @Override
    public void onSuccess(BaseMo result) {
        if (!isShowCheck || !presenter.isViewAttached()) {
            return;
        }
        presenter.getView().isCheckSeatSuccess();
        presenter.lockSeats = null;
        presenter.loadData();
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        if (isShowCheck && presenter.isViewAttached()) {
            presenter.getView().isCheckSeatFail();
        }
    }
}
