package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

/**
 * The cinema's schedules: shown when they arrive; a failure offers to load them again.
 */
class ScheduleCallback extends PayInfoCallback<ScheduleListMo> {
    final FilmSchedulePresenter presenter;

    ScheduleCallback(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ScheduleListMo result) {
        presenter.onScheduleListLoaded(result);
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        presenter.showEmptyState();
    }
}
