/*
 * Forwards the position given to removeItem to the presenter's selectLevel, which makes that level
 * the current selection.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

class LevelSelectListener implements ItemRemovable {
    private final CardLevelPresenter presenter;

    LevelSelectListener(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeItem(int position) {
        presenter.selectLevel(position);
    }
}
