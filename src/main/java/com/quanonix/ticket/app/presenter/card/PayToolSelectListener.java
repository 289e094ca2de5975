/*
 * Records a chosen pay tool: stores its index and id on the presenter, marks the selection again
 * across payToolList and redraws the dialog's recycle adapter.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;

class PayToolSelectListener implements ItemRemovable {
    private final CardLevelPresenter presenter;

    PayToolSelectListener(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeItem(int position) {
        presenter.selectedPayToolIndex = position;
        // position must lie within payToolList.
        presenter.payToolId = presenter.payToolList.get(position).getPayToolId();
        PayToolListVo.selectPayTool(presenter.payToolList, presenter.selectedPayToolIndex);
        presenter.payToolRecycleAdapter.notifyDataSetChanged();
    }
}
