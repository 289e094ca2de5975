package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.EmptyPageState;
import com.quanonix.ticket.app.presenter.card.FilmSchedulePresenter;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.databinding.ActivityFilmScheduleBinding;

/**
 * A cinema's films and their shows (FilmSchedulePresenter), opened with FilmOrderIntentBuilder's
 * extras (filmId, date, selectCinema). Tapping a film shows its days; once the films arrive the
 * one asked for (or the first) is shown.
 */
public class FilmScheduleActivity extends TicketActivity<ActivityFilmScheduleBinding> {

    private FilmSchedulePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_schedule);
        super.onCreate(savedInstanceState);
        presenter = bindSchedule(this, binding, savedInstanceState);
    }

    /**
     * Makes the presenter for the schedule binding (from state, else the screen's intent), joins
     * it to the activity, the login state and the film list, and binds it.
     */
    public static FilmSchedulePresenter bindSchedule(Activity activity, final ActivityFilmScheduleBinding binding,
                                                     Bundle state) {
        SparseArray<String> strings = new SparseArray<>();
        strings.put(121, activity.getString(R.string.schedule_no_show_today));
        strings.put(122, activity.getString(R.string.schedule_no_show_date));
        strings.put(123, activity.getString(R.string.schedule_no_show_film));
        strings.put(124, activity.getString(R.string.schedule_no_show_tag));
        strings.put(125, activity.getString(R.string.schedule_no_show_cinema));
        strings.put(126, activity.getString(R.string.schedule_load_fail));
        strings.put(127, activity.getString(R.string.schedule_retry));
        strings.put(128, activity.getString(R.string.schedule_today));
        final FilmSchedulePresenter presenter = new FilmSchedulePresenter(state, activity.getIntent(),
                new SparseArray<Class<? extends Activity>>(), strings, 1, 2);
        // Each load with films sets the same empty state, which ObservableField does not pass on;
        // this field (holding the constructor's state) passes on every set, so every load selects
        // a film of its own list.
        presenter.listViewModel = new ObservableField<EmptyPageState>(presenter.listViewModel.get()) {
            @Override
            public void set(EmptyPageState value) {
                if (value == get()) {
                    notifyChange();
                }
                super.set(value);
            }
        };
        presenter.setActivity(activity);
        presenter.setRecyclerView(binding.activityList);
        LoginManager.getInstance().addLoginListener(presenter.loginHelper);
        presenter.listViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!presenter.filmAdapter.get().items.isEmpty()) {
                    presenter.selectFilm(presenter.initialFilmIndex.get());
                }
            }
        });
        binding.filmList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.selectFilm(binding.filmList.getChildAdapterPosition(v));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        binding.setPresenter(presenter);
        return presenter;
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return presenter;
    }

    /**
     * The presenter reads a saved state instead of the intent, so the intent's extras go into it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
    }

    @Override
    protected void onDestroy() {
        LoginManager.getInstance().removeLoginListener(presenter.loginHelper);
        super.onDestroy();
    }
}
