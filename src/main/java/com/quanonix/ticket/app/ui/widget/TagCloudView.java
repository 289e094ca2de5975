package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of small tag labels.
 */
public class TagCloudView extends LinearLayout {

    private int tagResId;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The background drawable of the labels (0: none), used from the next setTags. */
    public void setTcvTagResId(int tagResId) {
        this.tagResId = tagResId;
    }

    /** Shows one label per tag, replacing the labels shown before. */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setPadding(8, 0, 8, 0);
            if (tagResId != 0) {
                label.setBackgroundResource(tagResId);
            }
            addView(label);
        }
    }
}
