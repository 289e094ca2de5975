/*
 * Fades FilmDetailActivity's header in as the page scrolls. The scroll position becomes a header
 * offset, and the offset's fraction of scrollRange sets the alpha of the toolbar, the bottom line
 * and both name texts. Over the same range, the back button's colour shifts away from startColor
 * by the red, green and blue deltas. Past the range, every element gets full opacity and a fixed
 * colour; a negative offset leaves everything unchanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Color;
import android.widget.ScrollView;

import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.common.util.ObjectUtil;

class ScrollColorListener implements CustomScrollView.OnScrollChangedListener {
    final FilmDetailActivity activity;
    /**
     * Each delta is added to the matching channel of startColor, scaled by the scroll fraction. A
     * negative delta lowers that channel as the user scrolls.
     */
    final int blueDelta;
    final int buttonColor;
    final int enNameColor;
    final int greenDelta;
    final int lineColor;
    final int nameColor;
    final int redDelta;
    final int scrollRange;
    final int startColor;
    final int toolbarColor;

    ScrollColorListener(FilmDetailActivity activity, int scrollRange, int startColor, int redDelta, int greenDelta, int blueDelta, int toolbarColor, int lineColor, int nameColor, int enNameColor, int buttonColor) {
        this.activity = activity;
        this.scrollRange = scrollRange;
        this.startColor = startColor;
        this.redDelta = redDelta;
        this.greenDelta = greenDelta;
        this.blueDelta = blueDelta;
        this.toolbarColor = toolbarColor;
        this.lineColor = lineColor;
        this.nameColor = nameColor;
        this.enNameColor = enNameColor;
        this.buttonColor = buttonColor;
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldL, int oldT) {
        // calcHeaderOffset turns the raw vertical scroll t into the offset that is compared
        // against scrollRange.
        int headerOffset = ObjectUtil.getInstance().calcHeaderOffset(t, this.activity);
        if (headerOffset < 0 || headerOffset > this.scrollRange) {
            // past the fade range: header fully opaque
            if (headerOffset > this.scrollRange) {
                this.activity.toolbar.setBackgroundColor(Color.argb(255, Color.red(this.toolbarColor), Color.green(this.toolbarColor), Color.blue(this.toolbarColor)));
                this.activity.lineHeaderBottom.setBackgroundColor(Color.argb(255, Color.red(this.lineColor), Color.green(this.lineColor), Color.blue(this.lineColor)));
                this.activity.tvHeaderName.setTextColor(Color.argb(255, Color.red(this.nameColor), Color.green(this.nameColor), Color.blue(this.nameColor)));
                this.activity.tvHeaderFilmEnName.setTextColor(Color.argb(255, Color.red(this.enNameColor), Color.green(this.enNameColor), Color.blue(this.enNameColor)));
                // Above the range, the button takes buttonColor rather than the end point of the
                // startColor-plus-delta blend.
                this.activity.btnHeaderLeft.setTextColor(Color.argb(255, Color.red(this.buttonColor), Color.green(this.buttonColor), Color.blue(this.buttonColor)));
                return;
            }
            return;
        }
        // within the fade range: alpha and button colour follow the scroll position
        float colorScale = new Float((float) headerOffset) / new Float((float) this.scrollRange);
        int alpha = (int) (255.0f * colorScale);
        // The int cast truncates toward zero: red 255 with redDelta -255 at scale 0.5 gives 255 +
        // (int) -127.5, which is 128.
        int btnRed = Color.red(this.startColor) + ((int) (((float) this.redDelta) * colorScale));
        int btnGreen = Color.green(this.startColor) + ((int) (((float) this.greenDelta) * colorScale));
        int btnBlue = Color.blue(this.startColor) + ((int) (((float) this.blueDelta) * colorScale));
        this.activity.toolbar.setBackgroundColor(Color.argb(alpha, Color.red(this.toolbarColor), Color.green(this.toolbarColor), Color.blue(this.toolbarColor)));
        this.activity.lineHeaderBottom.setBackgroundColor(Color.argb(alpha, Color.red(this.lineColor), Color.green(this.lineColor), Color.blue(this.lineColor)));
        this.activity.tvHeaderName.setTextColor(Color.argb(alpha, Color.red(this.nameColor), Color.green(this.nameColor), Color.blue(this.nameColor)));
        this.activity.tvHeaderFilmEnName.setTextColor(Color.argb(alpha, Color.red(this.enNameColor), Color.green(this.enNameColor), Color.blue(this.enNameColor)));
        // The button stays fully opaque inside the range; only its hue follows the scroll.
        this.activity.btnHeaderLeft.setTextColor(Color.argb(255, btnRed, btnGreen, btnBlue));
    }
}
