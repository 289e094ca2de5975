/*
 * Listener attached to the hide animation in GoodsSelectPresenter.hideSummary. When that animation
 * ends it sets the summary view to GONE, which isSummaryVisible then reports; start and repeat do
 * nothing.
 */
package com.quanonix.ticket.app.presenter.card;

import android.view.View;
import android.view.animation.Animation;

class SummaryAnimationListener implements Animation.AnimationListener {
    final GoodsSelectPresenter presenter;
    SummaryAnimationListener(GoodsSelectPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        presenter.binding.summaryView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
