/*
 * Shows one member card's detail in four text views. onCreate attaches
 * MemberCardDetailPresenterImpl with the saved state and the intent, then asks it to load. The
 * presenter answers through this activity's view methods: it shows the card, shows a toast message
 * or closes the screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.MemberCardDetailPresenter;
import com.quanonix.ticket.app.presenter.booking.MemberCardDetailPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * A member card's detail (detailRequest, memberCardRouter): its name, discount, price and
 * description.
 */
public class MemberCardDetailActivity extends Activity implements AMemberCardDetailVInterface {

    private MemberCardDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_detail);
        presenter = new MemberCardDetailPresenterImpl();
        // Saved state reaches the presenter here; it was written by the presenter's own buildState
        // in onSaveInstanceState.
        presenter.attachView(this, savedInstanceState, getIntent());
        presenter.loadData();
    }

    @Override
    public void showCard(MemberCardVo card) {
        ((TextView) findViewById(R.id.card_detail_name)).setText(card.getCardCinemaName());
        ((TextView) findViewById(R.id.card_detail_discount)).setText(card.getOptimalDiscountMessage());
        ((TextView) findViewById(R.id.card_detail_amount)).setText(card.getCreateAmt());
        ((TextView) findViewById(R.id.card_detail_description)).setText(card.getMo().description);
    }

    @Override
    public void showMessage(String message) {
        ObjectUtil.getInstance().showToast(this, message);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its own state into outState, and on recreation onCreate hands that
        // bundle back through attachView.
        presenter.buildState(outState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own onDestroy runs.
        presenter.onDestroy(false);
        super.onDestroy();
    }
}
