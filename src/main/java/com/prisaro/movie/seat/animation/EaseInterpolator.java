/*
 * Sinusoidal easing curves selected by EaseType.Type. The IN, OUT and INOUT curves map 0 to 0 and
 * 1 to 1, so an AAnimator pass ends exactly on its end value.
 */
package com.prisaro.movie.seat.animation;

/**
 * Interpolator for easing.
 */
public class EaseInterpolator implements TypedInterpolator {

    private EaseType.Type type;

    public EaseInterpolator(EaseType.Type easeType) {
        this.type = easeType;
    }

    @Override
    public void setType(EaseType.Type easeType) {
        this.type = easeType;
    }

    @Override
    public float getInterpolation(float input) {
        if (type == EaseType.Type.IN) {
            return easeIn(input);
        } else if (type == EaseType.Type.OUT) {
            return easeOut(input);
        } else if (type == EaseType.Type.INOUT) {
            return easeInOut(input);
        }
        // Any other type, including Type.Type or null, yields 0 for every input, which holds an
        // AAnimator at its start value.
        return 0.0f;
    }

    private float easeIn(float normalizedTime) {
        // At 0.5 this gives 1 − cos(π/4) ≈ 0.29: slow start.
        return (float) (-1 * Math.cos(normalizedTime * (Math.PI / 2)) + 1);
    }

    private float easeOut(float normalizedTime) {
        // At 0.5 this gives sin(π/4) ≈ 0.71: fast start.
        return (float) (Math.sin(normalizedTime * (Math.PI / 2)));
    }

    private float easeInOut(float normalizedTime) {
        // At 0.5 this gives exactly 0.5: symmetric.
        return (float) ((-0.5) * (Math.cos(Math.PI * normalizedTime) - 1));
    }

}
