/*
 * Forwards each position passed to removeItem to the presenter, choosing the action by launch page
 * type: the member-card page shows that card's codes, the create page opens the card detail, and
 * any other page type does nothing.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;

class CardItemListener implements ItemRemovable {
    final MemberCardPresenter presenter;

    CardItemListener(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // com.quanonix.mvvm.adapter.item.ItemRemovable
    public void removeItem(int position) {
        if (R.layout.listitem_member_card == this.presenter.launchParams.pageType) {
            this.presenter.selectCardItem(position);
        } else if (R.layout.listitem_member_card_create == this.presenter.launchParams.pageType) {
            this.presenter.openCardDetail(position);
        }
    }
}
