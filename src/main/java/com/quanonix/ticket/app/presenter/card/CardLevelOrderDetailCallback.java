package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.EmptyViewModel;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

/**
 * The card-level order's state: once it is paid the account is refreshed for its new level; a
 * failure offers to query again.
 */
class CardLevelOrderDetailCallback extends PayInfoCallback<CardLevelOrderDetailMo> {
    private final CardLevelOrderPresenter owner;

    CardLevelOrderDetailCallback(CardLevelOrderPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onStart() {
        owner.message.set(owner.resources.get(136));
        owner.loading.set(true);
    }

    @Override
    public void onSuccess(CardLevelOrderDetailMo order) {
        owner.loading.set(false);
        owner.viewModel.set(new EmptyViewModel());
        owner.message.set(order.orderStatus);
        owner.queryAccount();
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        owner.loading.set(false);
        owner.showDialog(errorMsg, owner.confirmDialog);
    }
}
