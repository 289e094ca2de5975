/*
 * A TextView that owns a CountDownTimer and formats remaining milliseconds as minutes and seconds
 * through a format string set by setTimerHint. startCountDown stores the remaining time, drops any
 * current timer and starts a new TimerCountDown ticking every 1000 ms. The timer is also cancelled
 * when the view leaves its window. formatTime and formatTimeSpan are the package-private
 * formatting helpers, the second one also colouring the minute and second digits with timeColor.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerTextView extends TextView {

    private String timerFormat;
    OnTimeoutListener timeoutListener;
    /**
     * Boxed and unset until startCountDown, so getRemainTime needs startCountDown to have run
     * first, as unboxing null throws.
     */
    Long remainTime;
    int timeColor = 0xffffffff;

    public interface OnTimeoutListener {
        void onTimeout();
    }

    private CountDownTimer timer;
    /**
     * Reset to false whenever a new timer is made, so each timer is started only once.
     */
    private boolean running;

    public CountDownTimer getTimer() {
        return timer;
    }

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void startCountDown(long millis) {
        remainTime = millis;
        // Cancelling first makes startTimer build a new timer from the new remainTime; a timer
        // left in place would keep its old duration.
        cancelTimer();
        startTimer();
    }

    private void startTimer() {
        // startCountDown has dropped any earlier timer, so a new one counts from remainTime.
        if (timer == null) {
            timer = new TimerCountDown(this, remainTime, 1000);
            running = false;
        }
        if (!running) {
            running =true;
            timer.start();
        }

    }


    public long getRemainTime() {
        return remainTime;
    }

    /**
     * Nulling the reference is what lets the next startTimer create a fresh timer; calling this
     * twice is harmless.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * The format must be set before either formatter runs, and must take two arguments, minutes
     * then seconds.
     */
    public void setTimerHint(int hintStringId) {
        timerFormat = getResources().getString(hintStringId);
    }

    final String formatTime(long ms) {
        // Hours are dropped: 3,725,000 ms is 3725 s, so 62 min 5 s, and minute % 60 leaves 2 and
        // 5.
        long second = ms/1000;
        long minute = second/60;
        second = second % 60;
        minute = minute % 60;

        return String.format(timerFormat, minute, second);
    }

    public void setTimeColor(int color) {
        timeColor = color;
    }

    final SpannableStringBuilder formatTimeSpan(long ms) {
        long second = ms/1000;
        long minute = second/60;
        second = second % 60;
        minute = minute % 60;
        // Pads to two digits and passes strings, so this format needs string specifiers; 65,000 ms
        // gives "01" and "05".
        String secondStr = second<10 ? "0"+second : String.valueOf(second);
        String minuteStr = minute<10 ? "0"+minute : String.valueOf(minute);

        String formatTime = String.format(timerFormat, minuteStr, secondStr);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(formatTime);
        // Minutes are found at their first occurrence and seconds at their last, which expects the
        // format to put minutes before seconds.
        int indexMinute = formatTime.indexOf(minuteStr);
        int indexSecond = formatTime.lastIndexOf(secondStr);
        spannableString.setSpan(new ForegroundColorSpan(timeColor), indexMinute, indexMinute + minuteStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(timeColor), indexSecond, indexSecond + secondStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    public void setOnTimeoutListener(OnTimeoutListener listener) {
        // A null listener is ignored and the previous one kept.
        if (listener != null) {
            timeoutListener = listener;
        }
    }
}
