package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.common.login.helper.LoginHelper;

/**
 * Logging in or out changes what the schedules offer (member prices, bound card): load them again.
 */
class LoginCallback implements LoginHelper {
    final FilmSchedulePresenter presenter;

    LoginCallback(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoginSuccess() {
        presenter.loadCinemaSchedule();
    }

    @Override
    public void onLogout() {
        presenter.loadCinemaSchedule();
    }

    @Override
    public void onLoginFail() {
    }
}
