/*
 * Both constructors install the same divider: a light grey GradientDrawable drawn only between
 * children, never before the first or after the last.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout drawing a thin grey divider between its children.
 */
public class DividerLinearLayout extends LinearLayout {

    public DividerLinearLayout(Context context) {
        super(context);
        init();
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.LTGRAY);
        // The 1×1 size gives the divider its thickness; LinearLayout sizes dividers by the
        // drawable's intrinsic size, which a plain GradientDrawable lacks.
        divider.setSize(1, 1);
        setDividerDrawable(divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
}
