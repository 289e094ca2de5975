package com.quanonix.ticket.common.widget;

import android.view.animation.Animation;

/**
 * Ends an expand or collapse: drops the finished animation, lets touches through again and tells
 * the listener the new state.
 */
class ExpandAnimationListener implements Animation.AnimationListener {
    final ExpandableTextView expandableTextView;

    ExpandAnimationListener(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        expandableTextView.clearAnimation();
        expandableTextView.animating = false;
        if (expandableTextView.listener != null) {
            expandableTextView.listener.onExpandStateChanged(expandableTextView.contentView, !expandableTextView.collapsed);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
