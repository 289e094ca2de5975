package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal LinearLayout whose first child (the head, e.g. a title) gives up width so that the
 * children after it keep their full width; an ellipsizing TextView head then shows "…".
 */
public class HeadEllipsisLinearLayout extends LinearLayout {

    public HeadEllipsisLinearLayout(Context context) {
        super(context);
    }

    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getOrientation() != HORIZONTAL || getChildCount() < 2
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        // The tail is measured again at full width, as LinearLayout squeezes the children after a
        // wide head; the head then gets what is left.
        int space = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            space -= child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        View head = getChildAt(0);
        LayoutParams lp = (LayoutParams) head.getLayoutParams();
        space -= lp.leftMargin + lp.rightMargin;
        if (head.getMeasuredWidth() > space) {
            head.measure(MeasureSpec.makeMeasureSpec(Math.max(space, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(head.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
