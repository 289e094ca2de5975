package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view showing one icon glyph of the app's icon font; the glyph is its text (the
 * iconf_* strings), and its colour is the text colour.
 */
public class IconfontTextView extends TextView {

    public IconfontTextView(Context context) {
        super(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconfontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
