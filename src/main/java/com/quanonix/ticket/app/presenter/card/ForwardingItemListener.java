/*
 * Passes each removeItem position straight to the owning CouponViewModel2's removeItem and adds no
 * checks of its own.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

class ForwardingItemListener implements ItemRemovable {
    private final CouponViewModel2 owner;

    ForwardingItemListener(CouponViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void removeItem(int position) {
        owner.removeItem(position);
    }
}
