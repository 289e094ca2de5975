/*
 * Shows the card levels for sale and the valid dates of the chosen level through a
 * CardLevelPresenter. onCreate builds the presenter, binds it to the level grid and date list,
 * then asks it to load data. The presenter also serves as the screen's activity hooks and gets
 * every activity result after the base class has seen it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.CardLevelPresenter;
import com.quanonix.ticket.databinding.ActivityBuyLevelBinding;

/**
 * Buying a card level (purchaseRequest): the levels, the valid dates of the chosen level and its
 * price; confirming with the purchase notice agreed opens the pay dialog (CardLevelPresenter).
 */
public class CardLevelActivity extends TicketActivity<ActivityBuyLevelBinding> {

    private CardLevelPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_level);
        super.onCreate(savedInstanceState);
        // The skin, the level grid, the date list and the binding's view model all reach the
        // presenter before loadData is called.
        presenter = new CardLevelPresenter(this);
        presenter.setSkin((Skin) skin);
        presenter.bindLevelGrid(binding.gridviewLevelForSale);
        presenter.bindValidDateList(binding.listviewLevelOptionalTime);
        binding.setText(getString(R.string.card_buy_level));
        binding.setViewModel(presenter);
        presenter.loadData();
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
