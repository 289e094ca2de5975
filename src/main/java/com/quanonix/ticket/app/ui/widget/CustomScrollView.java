/*
 * Passes each scroll offset change, after ScrollView's own handling, to a single listener along
 * with this view as the source, so one listener can serve several views. Setting another listener
 * replaces the old one, and null stops the reports.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its listener.
 */
public class CustomScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int l, int t, int oldL, int oldT);
    }

    private OnScrollChangedListener onScrollChangedListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        // super runs first, so the view's own scroll handling is finished before the listener is
        // told.
        super.onScrollChanged(l, t, oldL, oldT);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldL, oldT);
        }
    }
}
