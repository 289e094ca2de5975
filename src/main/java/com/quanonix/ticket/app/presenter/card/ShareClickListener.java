package com.quanonix.ticket.app.presenter.card;

import android.view.View;

import com.quanonix.ticket.common.share.ShareManager;
import com.quanonix.ticket.common.share.ShareParamsBuilder;

/**
 * Shares the cinema (its name and address).
 */
class ShareClickListener implements View.OnClickListener {
    final FilmSchedulePresenter presenter;

    ShareClickListener(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Nothing is shared before the cinema has loaded or when the presenter holds no activity.
        if (presenter.cinemaVo.get() == null || presenter.activity == null) {
            return;
        }
        String title = presenter.getCinemaName();
        ShareManager.share(ShareParamsBuilder.getInstance().setTitle(title)
                .setContent(title + " " + presenter.cinemaVo.get().getAddress()).build(), title, "text/*", presenter.activity);
    }
}
