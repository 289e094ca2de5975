/*
 * Two TextViews sit side by side, and each setter fills one of them. A null or empty text hides
 * that view, so a missing half takes no space.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A mark of two short texts side by side (e.g. a tag and its detail); an empty text hides its half.
 */
public class MarkView extends LinearLayout {

    private final TextView mark1;
    private final TextView mark2;

    public MarkView(Context context) {
        this(context, null);
    }

    public MarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mark1 = new TextView(context);
        mark2 = new TextView(context);
        addView(mark1);
        addView(mark2);
        // Both halves start hidden until a text is set.
        setMarkText1(null);
        setMarkText2(null);
    }

    public void setMarkText1(String text) {
        show(mark1, text);
    }

    public void setMarkText2(String text) {
        show(mark2, text);
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // GONE rather than INVISIBLE, so an empty first half leaves no gap before the second.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
