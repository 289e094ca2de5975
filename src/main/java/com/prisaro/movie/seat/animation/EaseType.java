/*
 * Float constants and the enum whose values choose an EaseInterpolator curve.
 */
package com.prisaro.movie.seat.animation;

public interface EaseType {
	float ONE = 1.0f;
	float MAX = 1.0f + 0.0f;
	float ZERO = 0.0f;

	public static enum Type {
		IN, OUT, Type, INOUT
	}
}
