/*
 * Shows the outcome of a paid card-level order with plain views instead of data binding. A
 * CardLevelOrderPresenter, built from the intent's CardOrderParams and a table of strings, holds
 * observable texts, and show() copies them into the views. The status message and the notice view
 * model are both watched through one callback that redraws everything, while the header and footer
 * are read only once. When a NoticeViewModel is present, its two buttons forward clicks to its
 * listener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.CardLevelOrderPresenter;
import com.quanonix.ticket.app.presenter.params.intent.CardOrderParams;
import com.quanonix.ticket.app.presenter.vModel.NoticeViewModel;

/**
 * A paid card-level order's result (CardLevelOrderPresenter): the order's state, then the
 * account's new level; a failure shows its notice with retry and cancel.
 */
public class CardLevelOrderActivity extends Activity {

    private CardLevelOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_level_order);
        // The strings travel to the presenter in a SparseArray keyed by these numbers rather than
        // as resource ids.
        SparseArray<String> texts = new SparseArray<>();
        texts.put(131, getString(R.string.card_order_retry));
        texts.put(132, getString(R.string.cancel));
        texts.put(133, getString(R.string.card_order_account_loading));
        texts.put(134, getString(R.string.card_order_account_failed));
        texts.put(135, getString(R.string.card_order_header));
        texts.put(136, getString(R.string.card_order_loading));
        texts.put(137, getString(R.string.card_order_footer));
        presenter = new CardLevelOrderPresenter(CardOrderParams.fromIntent(getIntent()), texts);
        presenter.setActivity(this);
        ((TextView) findViewById(R.id.card_order_header)).setText(presenter.headerText.get());
        ((TextView) findViewById(R.id.card_order_footer)).setText(presenter.footerText.get());
        Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show();
            }
        };
        presenter.message.addOnPropertyChangedCallback(show);
        presenter.viewModel.addOnPropertyChangedCallback(show);
        // Property callbacks fire only on later changes, so this one direct call draws the
        // starting state.
        show();
    }

    private void show() {
        ((TextView) findViewById(R.id.card_order_message)).setText(presenter.message.get());
        Object notice = presenter.viewModel.get();
        View panel = findViewById(R.id.card_order_notice);
        panel.setVisibility(notice instanceof NoticeViewModel ? View.VISIBLE : View.GONE);
        // A notice that is not a NoticeViewModel, or no notice, hides the panel. The button
        // listeners are set again on each redraw so they always call the notice now shown.
        if (notice instanceof NoticeViewModel) {
            final NoticeViewModel vm = (NoticeViewModel) notice;
            ((TextView) findViewById(R.id.card_order_notice_text)).setText(vm.message);
            Button retry = (Button) findViewById(R.id.card_order_notice_first);
            retry.setText(vm.firstText);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.listener.onFirstClick();
                }
            });
            Button cancel = (Button) findViewById(R.id.card_order_notice_second);
            cancel.setText(vm.secondText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.listener.onSecondClick();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is shut down before the base class destroys the activity.
        presenter.onDestroy();
        super.onDestroy();
    }
}
