/*
 * Forwards a member-card item position to DiscoveryViewModel.openMemberCard, which opens card
 * detail only for positions holding a card number.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

class MemberCardItemClickListener implements ItemRemovable {
    final DiscoveryViewModel viewModel;

    MemberCardItemClickListener(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void removeItem(int pos) {
        viewModel.openMemberCard(pos);
    }
}
