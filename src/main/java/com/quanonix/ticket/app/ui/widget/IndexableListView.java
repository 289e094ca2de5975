package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list (the cities) with the fast-scroll index along its edge.
 */
public class IndexableListView extends ListView {

    public IndexableListView(Context context) {
        super(context);
        setFastScrollEnabled(true);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFastScrollEnabled(true);
    }
}
