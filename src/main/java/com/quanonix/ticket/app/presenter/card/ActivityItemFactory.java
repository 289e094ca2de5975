package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

/**
 * A tap on an activity of the strip opens the screen the host names for activities (key 0) with
 * the activity and the cinema as extras "selectActivity" and "selectCinema".
 */
class ActivityItemFactory implements ItemRemovable {
    final FilmSchedulePresenter presenter;

    ActivityItemFactory(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeItem(int itemPosition) {
        Class<? extends Activity> target = presenter.activityClasses == null ? null : presenter.activityClasses.get(0);
        if (target == null || presenter.activity == null) {
            return;
        }
        Intent intent = new Intent(presenter.activity, target);
        intent.putExtra("selectActivity", presenter.activityAdapter.get().items.get(itemPosition));
        intent.putExtra("selectCinema", presenter.cinemaVo.get());
        presenter.activity.startActivity(intent);
    }
}
