/*
 * Posted by AAnimator's handler; each run calls update(), which posts the next ticker.
 */
package com.prisaro.movie.seat.animation;

class FrameTicker implements Runnable {
    final AAnimator animator;

    FrameTicker(AAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.update();
    }
}
