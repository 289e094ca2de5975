package com.quanonix.ticket.app.presenter.main;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.FilmSchedulePresenter;
import com.quanonix.ticket.app.presenter.manager.CinemaManager;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.app.ui.activity.FilmScheduleActivity;
import com.quanonix.ticket.databinding.ActivityFilmScheduleBinding;

/**
 * The main screen's schedule page: the films and shows of the chosen cinema.
 */
public class FilmSchedulePage implements MainPageView.Page {
    private FilmSchedulePresenter presenter;

    @Override
    public View createView(Activity activity) {
        ActivityFilmScheduleBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.activity_film_schedule, null, false);
        Bundle state = new Bundle();
        state.putSerializable("selectCinema", CinemaManager.getInstance().getCinema());
        presenter = FilmScheduleActivity.bindSchedule(activity, binding, state);
        return binding.getRoot();
    }

    @Override
    public ActivityHooks getHooks() {
        return presenter;
    }
}
