/*
 * Holds one member card for the detail screen. handleIntent reads it from saved state or the
 * intent, loadData shows it or an error toast, and buildState saves it back under the same key.
 * Every view call waits for an attached view.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.params.MemberCardDetailParams;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * A card's detail: the card handed over in MemberCardDetailParams (saved state first).
 */
public class MemberCardDetailPresenterImpl extends MemberCardDetailPresenter {

    private MemberCardVo card;

    @Override
    protected void handleIntent(Bundle bundle, Intent intent) {
        if (bundle != null) {
            card = (MemberCardVo) bundle.getSerializable(MemberCardDetailParams.KEY_CARD);
        }
        // The intent is consulted only when no saved card was found, so a restored screen keeps
        // its saved card.
        if (card == null && intent != null) {
            card = MemberCardDetailParams.cardOf(intent);
        }
    }

    @Override
    public void loadData() {
        if (card == null) {
            showError();
        } else {
            refreshView();
        }
    }

    @Override
    public Bundle buildState(Bundle bundle) {
        // Saved under KEY_CARD so handleIntent finds it in the saved bundle after recreation.
        bundle.putSerializable(MemberCardDetailParams.KEY_CARD, card);
        return bundle;
    }

    @Override
    public void onBack() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    @Override
    public void dismiss() {
        // Dismissing closes the screen just as back does.
        onBack();
    }

    @Override
    public void showToast(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    @Override
    public void refreshView() {
        if (isViewAttached()) {
            getView().showCard(card);
        }
    }

    @Override
    public MemberCardVo getMemberCard() {
        return card;
    }

    @Override
    public void showRechargeDialog() {
        // Needs a loaded card; the toast shows its charge description.
        showToast(card.getMo().chargeDescripe);
    }

    @Override
    public void showError() {
        showToast(TicketApplication.getStr(R.string.card_not_found));
    }
}
