/*
 * Callback of the member-card query. It brackets the request with the presenter's loading flag,
 * and on success marks the selected card's password as still valid, adds the card number to
 * PriceCalculator's selected-card numbers and replaces the presenter's content with a CardCodesVo
 * built from the card's cinema name, its number and the presenter's codesPageAdapter.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.util.PriceCalculator;
import com.quanonix.ticket.app.presenter.vModel.CardCodesVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * The queried card: its password is good for now and its codes are shown; a refusal is toasted.
 */
class MemberCardCallback extends PayInfoCallback<MemberCardMo> {
    final MemberCardPresenter presenter;

    MemberCardCallback(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(MemberCardMo card) {
        presenter.loading.set(false);
        presenter.selectedCard.setPassIsUnExpired(true);
        PriceCalculator.getInstance().getSelectedCardNumbers().add(card.cardNumber);
        presenter.contentState.set(new CardCodesVo(card.cinemaName, card.cardNumber, presenter.codesPageAdapter));
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        presenter.loading.set(false);
        // Only the flag is cleared and the message toasted; the content state is left as it was.
        ObjectUtil.getInstance().showToast(errorMsg);
    }
}
