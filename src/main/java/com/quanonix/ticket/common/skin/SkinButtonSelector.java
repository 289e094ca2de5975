package com.quanonix.ticket.common.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * One state selector of a skin: the colours of a control when normal, pressed and disabled. It
 * gives a background drawable or a text colour list for those states.
 */
public class SkinButtonSelector {

    public final int normalColor;
    public final int pressedColor;
    public final int disabledColor;

    public SkinButtonSelector(int normalColor, int pressedColor, int disabledColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
    }

    public StateListDrawable toBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(disabledColor));
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        drawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(pressedColor));
        drawable.addState(new int[0], new ColorDrawable(normalColor));
        return drawable;
    }

    public ColorStateList toTextColors() {
        return new ColorStateList(new int[][]{
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_selected},
                {}
        }, new int[]{disabledColor, pressedColor, pressedColor, normalColor});
    }
}
