/*
 * Builds a horizontal row of an edit field, a clear icon and a text button; each button gets a
 * click listener built with this view. getEditText reads the field's current text. cancelView is a
 * public field set from outside and stays null until assigned.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * An edit field with a clear icon that empties it and a cancel button that tells the cancel view.
 */
public class CancelEditTextView extends LinearLayout {

    /** Told when the cancel button is pressed. */
    public interface CancelView {
        void cancel();
    }

    final EditText editText;
    public CancelView cancelView;

    public CancelEditTextView(Context context) {
        this(context, null);
    }

    public CancelEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        // Width 0 with weight 1 lets the field take whatever width the two buttons leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        IconfontTextView clear = new IconfontTextView(context);
        clear.setText(R.string.iconf_close);
        clear.setOnClickListener(new ClearTextClickListener(this));
        addView(clear);
        TextView cancel = new TextView(context);
        cancel.setText(R.string.close);
        cancel.setOnClickListener(new CancelEditTextClickListener(this));
        addView(cancel);
    }

    /**
     * Returns a String made from the field's text at this moment, so later typing doesn't change
     * it.
     */
    public String getEditText() {
        return editText.getText().toString();
    }
}
