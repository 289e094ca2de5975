/*
 * Lets an item request its own removal by index, delegating straight to FilmDetailActivity's
 * adapter.removeItem.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

class ItemSelectionCallback implements ItemRemovable {
    final FilmDetailActivity activity;

    ItemSelectionCallback(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeItem(int idx) {
        this.activity.adapter.removeItem(idx);
    }
}
