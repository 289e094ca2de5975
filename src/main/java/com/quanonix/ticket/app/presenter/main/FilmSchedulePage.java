/*
 * Shows the film schedule inside the main screen by reusing FilmScheduleActivity's binding code,
 * and refreshes it when the selected cinema changed while the page was hidden.
 */
package com.quanonix.ticket.app.presenter.main;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.FilmSchedulePresenter;
import com.quanonix.ticket.app.presenter.manager.CinemaManager;
import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.app.ui.activity.FilmScheduleActivity;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.databinding.ActivityFilmScheduleBinding;

/**
 * The main screen's schedule page: the films and shows of the chosen cinema.
 */
public class FilmSchedulePage extends ActivityDelegate implements MainPageView.Page {
    private FilmSchedulePresenter presenter;

    @Override
    public View createView(Activity activity) {
        ActivityFilmScheduleBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.activity_film_schedule, null, false);
        Bundle state = new Bundle();
        state.putSerializable("selectCinema", CinemaManager.getInstance().getCinema());
        // The presenter is kept for onResume; that method depends on createView having run first,
        // because the presenter is set only here.
        presenter = FilmScheduleActivity.bindSchedule(activity, binding, state);
        return binding.getRoot();
    }

    @Override
    public ActivityHooks getHooks() {
        return this;
    }

    /**
     * Each time the page shows, it takes the cinema chosen since (CinemaManager) and marks it
     * needRefreshFilmShow, which the presenter's onStart reloads.
     */
    @Override
    public void onResume() {
        // With changed false, a presenter showing cinema link id A while B is stored gets B back
        // marked changeLoadedToFalse; when both are A, the presenter's own object comes back
        // unchanged.
        CinemaVo cinema = CinemaManager.getInstance().updateCinema(presenter.cinemaVo.get(), false);
        if (cinema != null && cinema.changeLoadedToFalse) {
            presenter.cinemaVo.set(cinema);
            PreferenceHelper.getPreferences(presenter.activity).putBoolean(AppConstants.needRefreshFilmShowKey, true);
        }
        // onStart runs on every resume, whether or not the cinema changed.
        presenter.onStart();
    }
}
