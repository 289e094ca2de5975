/*
 * Applies a tap on a row to IndustryInterestPresenter and ignores positions outside the list.
 * Otherwise it marks the presenter as changed. Type 1001 selects the row, records its code and
 * clears every other row; type 1002 toggles only the tapped row.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

class IndustryItemClickListener implements ItemRemovable {
    final IndustryInterestPresenter owner;

    IndustryItemClickListener(IndustryInterestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void removeItem(int position) {
        if( owner.items.size() <= 0  || owner.items.size() <= position )
            return;

        // Set even when the tap changes nothing, such as tapping the already selected industry
        // again, so back will still submit.
        owner.submitting = true;

        switch (owner.presenterState.type) {
            case 1001: {
                owner.items.get(position).setSelected(true);
                owner.selectedCode = owner.items.get(position).getCode();
                //单选，选中某个后其他的都得置成未选中状态
                for (int i = 0; i < owner.items.size(); i++ ) {
                    if( i != position)
                        owner.items.get(i).setSelected(false);
                }
                break;
            }
            case 1002: {
                if( owner.items.get(position).isSelected())
                    owner.items.get(position).setSelected(false);
                else
                    owner.items.get(position).setSelected(true);
                break;
            }
        }
    }
}
