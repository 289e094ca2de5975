/*
 * Handles taps in the goods list: a position inside the list whose good has an id goes to
 * openGoodDetail, which still checks cinema and login.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

class GoodItemClickListener implements ItemRemovable {

    final DiscoveryViewModel viewModel;

    GoodItemClickListener(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void removeItem(int pos) {
        if (viewModel.goodAdapter.get().items.size() > pos && viewModel.goodAdapter.get().items.get(pos).getGoodsId() != null) {
            viewModel.openGoodDetail(viewModel.goodAdapter.get().items.get(pos));
        }
    }
}
