package com.prisaro.movie.seat.animation;

/**
 * ValueHolder is the holder for any value need to be animated.
 * ValueHolder also keeps track of the previous value.
 */
public class ValueHolder {

    private static final float DEFAULT_VALUE = 0.0f;

    private float value = DEFAULT_VALUE;

    /**
     * The value held before the last update, kept for comparison with the
     * current value.
     */
    private float previousValue = DEFAULT_VALUE;

    /**
     * Shifts the current value into previousValue first: setValue(3) then setValue(5) leaves
     * previous 3 and value 5.
     */
    public void setValue(float value) {
        this.previousValue = this.value;
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public float getPreviousValue() {
        return previousValue;
    }
}
