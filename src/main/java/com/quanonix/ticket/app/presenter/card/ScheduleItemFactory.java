/*
 * Turns a tap at a list position into an order: it asks the presenter whether a show exists there
 * and, if so, passes that item of scheduleAdapter to onOrderSchedule.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

/**
 * A tap on a show opens its seat page.
 */
class ScheduleItemFactory implements ItemRemovable {
    final FilmSchedulePresenter presenter;

    ScheduleItemFactory(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeItem(int itemPosition) {
        // Positions without a show are ignored.
        if (!presenter.isScheduleAbsent(itemPosition)) {
            presenter.onOrderSchedule(presenter.scheduleAdapter.get().items.get(itemPosition));
        }
    }
}
