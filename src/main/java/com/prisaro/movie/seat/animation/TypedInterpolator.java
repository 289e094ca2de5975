/*
 * An Interpolator whose easing curve can be changed after construction through setType.
 */
package com.prisaro.movie.seat.animation;

import android.view.animation.Interpolator;

public interface TypedInterpolator extends Interpolator {
    public void setType(EaseType.Type easeType);
}
