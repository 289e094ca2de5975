package com.quanonix.ticket.app.presenter.util;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Opens the first count groups of a grouped list.
 */
public class CountLabels {

    public static void setCount(View view, int count) {
        if (view instanceof ExpandableListView) {
            for (int i = 0; i < count; i++) {
                ((ExpandableListView) view).expandGroup(i);
            }
        }
    }
}
