package com.quanonix.ticket.common.widget;

/**
 * Posted after a collapsed measure: keeps the space between the text's bottom and the view's
 * bottom (the toggle), which the expand animation subtracts from the text's max height.
 */
class CollapsedLayoutRunnable implements Runnable {
    final ExpandableTextView expandableTextView;

    CollapsedLayoutRunnable(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }

    @Override
    public void run() {
        expandableTextView.extraHeight = expandableTextView.getHeight() - expandableTextView.contentView.getHeight();
    }
}
