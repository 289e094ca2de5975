/*
 * Applies a chosen validity position within the presenter's selected level. It marks that entry
 * selected, copies its display price, raw price and ids into the presenter, and clears every other
 * entry.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.app.presenter.vModel.ValidDateVo;

import java.util.List;

class ValidDateSelectListener implements ItemRemovable {
    private final CardLevelPresenter presenter;

    ValidDateSelectListener(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeItem(int position) {
        List<ValidDateVo> validDates = presenter.selectedLevel.getValidDates();
        if (validDates.size() > position) {
            validDates.get(position).selected.set(true);
            presenter.priceText.set(validDates.get(position).getDisplayPrice());
            presenter.selectedPrice = validDates.get(position).getPrice();
            presenter.cardId = validDates.get(position).getLevelGoodsId();
            presenter.goodsId = validDates.get(position).validDate;
        }
        // The clearing loop also runs for an out-of-range position; e.g. position 5 with three
        // dates clears all three and leaves the prices unchanged.
        for (int i = 0; i < validDates.size(); i++) {
            if (i != position) {
                validDates.get(i).selected.set(false);
            }
        }
    }
}
