package com.quanonix.ticket.common.widget;

import android.os.CountDownTimer;

/**
 * The timer of a TimerTextView: each tick shows the remaining mm:ss through the view's hint format,
 * and the finish tells the view's timeout listener.
 */
class TimerCountDown extends CountDownTimer {
    final TimerTextView timerView;

    TimerCountDown(TimerTextView timerView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timerView = timerView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timerView.remainTime = millisUntilFinished;
        timerView.setText(timerView.formatTimeSpan(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        timerView.remainTime = 0L;
        timerView.setText(timerView.formatTimeSpan(0));
        if (timerView.timeoutListener != null) {
            timerView.timeoutListener.onTimeout();
        }
    }
}
