/*
 * Drives one float from a start value to an end value over time, writing each step into a
 * ValueHolder. Each frame reads SystemClock uptime, turns it into a 0..1 fraction, maps that
 * through the Interpolator and scales it onto the value range. start() resets the counters, fires
 * the start callback and then runs the first frame at once. update() then reposts itself through
 * the Handler as a FrameTicker about every 10 ms until the last pass ends. setValues (or
 * setValuesWithDuration) and setInterpolator must be called before start(), because update() uses
 * the holder and the interpolator directly.
 */
package com.prisaro.movie.seat.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.Interpolator;

/**
 * This class is for Android animation.
 * <p/>
 * It provides api for settings properties like startTime duration, repeatCount,
 * repeatMode, interpolator etc.
 */
public class AAnimator {

    /**
     * When true, update() logs the normalized time and the interpolation on every frame.
     */
    private boolean debug = false;

    /**
     * Consulted only when a pass ends and repeats remain.
     */
    private REPEAT_MODE repeatMode = REPEAT_MODE.RESTART;

    /**
     * On the last pass the value jumps back to the current startValue before the end callback.
     * Under REVERSE that may already be swapped: 0→100 with one repeat goes 0→100→0, then resets
     * to 100.
     */
    private boolean resetOnFinish = false;

    /**
     * Extra passes after the first, copied into remainingRepeats by start(). 0 means one pass. A
     * negative count never reaches zero in update(), so the animation repeats until cancel().
     */
    private int repeatCount;

    /**
     * In milliseconds of uptime. 0 makes each pass a single step once startDelay has passed.
     */
    private long duration;

    /**
     * Waited again at the start of every pass, because a repeat resets startTime and
     * getNormalizedTime subtracts startDelay from it.
     */
    private long startDelay;

    /**
     * Number of leading frames, counted from start() or from each repeat, during which the clock
     * is held back.
     */
    private int skipFrameCount;

    private Interpolator interpolator;

    private Object tag;

    public void setDuration(int duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("Animation duration cannot be negative");
        }
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        if (startDelay < 0) {
            throw new IllegalArgumentException("Time delay cannot be negative");
        }
        this.startDelay = startDelay;
    }

    public void setSkipFrameCount(int skipFrameCount) {
        this.skipFrameCount = skipFrameCount;
    }

    public long getDuration() {
        return duration;
    }

    public enum REPEAT_MODE {
        RESTART, REVERSE
    }

    public void setRepeatMode(REPEAT_MODE repeatMode) {
        this.repeatMode = repeatMode;
    }

    public REPEAT_MODE getRepeatMode() {
        return repeatMode;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setResetOnFinish(boolean reset) {
        this.resetOnFinish = reset;
    }

    public boolean isResetOnFinish() {
        return resetOnFinish;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public int getSkipFrameCount() {
        return skipFrameCount;
    }

    /**
     * Reference point for normalized time, moved forward by skipped frames and by each repeat.
     */
    private long startTime;

    protected ValueHolder valueHolder;

    protected float startValue, endValue;

    protected long elapsedTime;

    /**
     * Counts down from skipFrameCount; the clock runs only once it reaches zero.
     */
    private int remainingSkip;

    /**
     * Counts down from repeatCount; the pass that ends at zero is the last.
     */
    private int remainingRepeats = 0;

    /**
     * Animator listener.
     * <p/>
     * Called when animation events happen.
     * <p/>
     * onAnimationStart
     * onAnimationEnd
     * onAnimationCancel
     */
    protected AnimatorListener listener;
    /**
     * Started and cancelled together with this animator, not after it ends.
     */
    private AAnimator nextAnimator;

    public void setListener(AnimatorListener listener) {
        this.listener = listener;
    }

    private UpdateListener updateListener;

    public void setUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    public void setValues(ValueHolder holder, float start, float end) {
        this.startValue = start;
        this.endValue = end;
        this.valueHolder = holder;
    }

    public void setValuesWithDuration(ValueHolder holder, float start, float end, long duration) {
        this.startValue = start;
        this.endValue = end;
        this.duration = duration;
        this.valueHolder = holder;
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so frames and
     * callbacks run on that thread.
     */
    Handler handler = new Handler();

    private long currentUptime() {
        return SystemClock.uptimeMillis();
    }

    /**
     * State is reset before dispatchStart so the listener sees a fresh run. The first frame runs
     * synchronously, so startValue is written before start() returns.
     */
    public void start() {
        running = true;
        elapsedTime = 0;
        startTime = currentUptime();
        remainingSkip = skipFrameCount;
        remainingRepeats = repeatCount;
        dispatchStart();
        if (nextAnimator != null) {
            nextAnimator.start();
        }
        update();
    }

    /**
     * Cancel is dispatched while isRunning() is still true. removeCallbacksAndMessages(null) drops
     * every pending FrameTicker. The value is left where it was and no end callback fires.
     */
    public void cancel() {
        dispatchCancel();
        if (nextAnimator != null) {
            nextAnimator.cancel();
        }
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private boolean running;

    public Boolean isRunning() {
        return running;
    }

    public AAnimator() {

    }

    protected void dispatchStart() {
        if (listener != null) {
            listener.onAnimationStart(this);
        }
    }

    /**
     * running is cleared before the listener is told, so onAnimationEnd sees isRunning() false and
     * may call start() again.
     */
    protected void dispatchEnd() {
        running = false;
        if (listener != null) {
            listener.onAnimationEnd(this);
        }
    }

    protected void dispatchRepeat() {
        if (listener != null) {
            listener.onAnimationRepeat(this);
        }
    }

    protected void dispatchUpdate() {
        if (updateListener != null) {
            updateListener.onAnimationUpdate(this);
        }
    }

    protected void dispatchCancel() {
        if (listener != null) {
            listener.onAnimationCancel(this);
        }
    }

    public void setNextAnimator(AAnimator animator) {
        this.nextAnimator = animator;
    }

    /**
     * Animation ticker, frame by frame.
     * <p/>
     * if animation finished, stop it.
     */
    protected void update() {
        // Each skipped frame moves startTime to now, so the pass is timed from the last skipped
        // frame. With skipFrameCount 2, the first frame and the one about 10 ms later both reset
        // the clock.
        if (remainingSkip != 0) {
            remainingSkip--;
            startTime = currentUptime();
        }

        if (debug) {
            Log.i("xzy", "NormalizedTime is : " + getNormalizedTime());
        }

        float normalTime = getNormalizedTime();

        // Before startDelay has elapsed the fraction is negative, so it is held at 0 and the value
        // sits at startValue.
        if (normalTime < 0)
            normalTime = 0;

        // Clamping an overshoot to exactly 1 is what lets the equality test below detect the end
        // of a pass.
        if (normalTime > 1.0f)
            normalTime = 1.0f;
        // map the normalized time through the interpolator
        float interpolation = this.interpolator.getInterpolation(normalTime);
        if (debug) {
            Log.i("xzy", "interpolation is " + interpolation);
        }
        // Linear mapping: with start 10, end 50 and interpolation 0.25 the value is 0.25 × 40 + 10
        // = 20.
        valueHolder.setValue(interpolation * (endValue - startValue) + startValue);
        dispatchUpdate();
        if (normalTime == 1.0f) {
            if (remainingRepeats == 0) {
                // finalize animation
                if (resetOnFinish) {
                    valueHolder.setValue(startValue);
                }
                dispatchEnd();
                return;
            } else {
                // repeat animation
                remainingRepeats--;
                // RESTART keeps the same direction; only the clock and the skip counter start
                // over.
                if (repeatMode == REPEAT_MODE.RESTART) {
                    elapsedTime = 0;
                    startTime = currentUptime();
                    remainingSkip = skipFrameCount;
                } else if (repeatMode == REPEAT_MODE.REVERSE) {
                    elapsedTime = 0;
                    startTime = currentUptime();
                    remainingSkip = skipFrameCount;
                    float temp = startValue;
                    startValue = endValue;
                    endValue = temp;
                }
                dispatchRepeat();
            }
        }
        // Reached on every frame except the last, including the frame that starts a repeat, so the
        // animation keeps ticking.
        handler.postDelayed(new FrameTicker(this), 10);
    }

    public float getNormalizedTime() {
        // Example: with startDelay 100 and duration 400, 300 ms after startTime gives (300 - 100)
        // / 400 = 0.5. A zero duration yields 1 once startDelay has elapsed, else 0, instead of
        // dividing by zero.
        return this.duration != 0 ? ((float) (currentUptime() - (startDelay + startTime)) / duration)
                : (currentUptime() >= startDelay + startTime ? 1 : 0);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return this.interpolator;
    }

    /**
     * Start fires before the first frame, repeat after the endpoints or clock are reset, end after
     * the final value is written.
     */
    public interface AnimatorListener {
        void onAnimationStart(AAnimator anim);

        void onAnimationEnd(AAnimator anim);

        void onAnimationRepeat(AAnimator anim);

        void onAnimationCancel(AAnimator anim);
    }

    /**
     * Called after each frame's value is stored in the holder.
     */
    public interface UpdateListener {
        void onAnimationUpdate(AAnimator anim);
    }
}
