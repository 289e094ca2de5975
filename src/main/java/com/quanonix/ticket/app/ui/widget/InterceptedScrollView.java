package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of an article page; it keeps the touches it scrolls with from its children.
 */
public class InterceptedScrollView extends ScrollView {

    public InterceptedScrollView(Context context) {
        super(context);
    }

    public InterceptedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
