package com.quanonix.ticket.app.ui.activity;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.vModel.CardCodesVo;
import com.quanonix.ticket.app.presenter.vModel.CardWarningVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

/**
 * The member-card screen (MemberCardPresenter), opened by cardCreateRouter with CardCreateParams:
 * the user's cards (page type listitem_member_card; a tap shows the card's codes, after its
 * password when that is not remembered) or a cinema's cards on sale (listitem_member_card_create;
 * a tap opens the card's detail).
 */
public class MemberCardActivity extends TicketActivity<ViewDataBinding> {

    private MemberCardPresenter presenter;
    private TextView message;
    private View passwordPanel;
    private TextView codesTitle;
    private ViewPager codes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card);
        presenter = new MemberCardPresenter(savedInstanceState, getIntent());
        presenter.setActivity(this);
        CodesPageAdapter codesAdapter = new CodesPageAdapter(this);
        presenter.setAdapter(codesAdapter);
        Button action = (Button) findViewById(R.id.member_card_action);
        presenter.setActionButton(action);
        action.setText(presenter.titleBar.getTitle());
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onActionClick();
            }
        });
        findViewById(R.id.member_card_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.finishActivity();
            }
        });
        ((TextView) findViewById(R.id.member_card_title)).setText(getString(presenter.isCreateMode()
                ? R.string.my_member_card : R.string.hot_sale_member_card));
        message = (TextView) findViewById(R.id.member_card_message);
        passwordPanel = findViewById(R.id.member_card_password_panel);
        codesTitle = (TextView) findViewById(R.id.member_card_codes_title);
        codes = (ViewPager) findViewById(R.id.member_card_codes);
        codes.setAdapter(codesAdapter);
        RecyclerView list = (RecyclerView) findViewById(R.id.member_card_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        BaseRecycleViewAdapter<MemberCardVo> adapter = new BaseRecycleViewAdapter<>(presenter.getPageType());
        adapter.setListData(presenter.cardAdapter.get());
        list.setAdapter(adapter);
        presenter.viewState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                message.setText(presenter.viewState.getMessage());
                message.setVisibility(presenter.viewState.isVisible() ? View.VISIBLE : View.GONE);
            }
        });
        presenter.contentState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showContent(presenter.contentState.get());
            }
        });
    }

    /** the card's codes, the password prompt, or nothing */
    private void showContent(Object content) {
        passwordPanel.setVisibility(content instanceof CardWarningVo ? View.VISIBLE : View.GONE);
        codesTitle.setVisibility(content instanceof CardCodesVo ? View.VISIBLE : View.GONE);
        codes.setVisibility(content instanceof CardCodesVo ? View.VISIBLE : View.GONE);
        if (content instanceof CardCodesVo) {
            codesTitle.setText(((CardCodesVo) content).cinemaName);
        } else if (content instanceof CardWarningVo) {
            final CardWarningVo warning = (CardWarningVo) content;
            findViewById(R.id.member_card_password_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warning.callback.onPassword(((EditText) findViewById(R.id.member_card_password)).getText().toString());
                }
            });
        }
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return presenter;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(presenter.onSaveState(outState));
    }
}
