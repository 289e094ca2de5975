/*
 * Counts down the verification-code wait on the login presenter's action button, then restores the
 * button text and clears the presenter's counting flag.
 */
package com.quanonix.ticket.app.presenter.card;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

/**
 * 验证码计时器
 */
class VerifyCodeTimer extends CountDownTimer {

    final LoginPresenter owner;

    VerifyCodeTimer(LoginPresenter loginPresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = loginPresenter;
    }

    @Override
    public void onTick(long leftTime) {
        // Shows whole seconds left by integer division; for example, 59,400 ms left shows "59".
        owner.actionButton.set(String.valueOf(leftTime / 1000));
    }

    @Override
    public void onFinish() {
        owner.counting = false;

        owner.actionButton.set(
                owner.activity.getResources().getString(R.string.obtain_verification_code));
    }
}
