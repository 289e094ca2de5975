package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

/**
 * A tap on a date tab shows that day's shows.
 */
class FilmItemFactory implements ItemRemovable {
    final FilmSchedulePresenter presenter;

    FilmItemFactory(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeItem(int itemPosition) {
        presenter.selectedDateIndex = itemPosition;
        presenter.selectDate(itemPosition);
    }
}
