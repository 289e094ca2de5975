/*
 * Builds the member-card page as a plain view that either an activity or a main-screen tab can
 * host. createView inflates the layout and makes a MemberCardPresenter whose finishActivity does
 * nothing in a tab. It then binds the action button, title, card list and codes pager to that
 * presenter. Two observables drive the rest: viewState sets the message line, and contentState
 * chooses between the card codes, the password prompt or neither. createView must run before
 * getHooks, because the presenter is only made there.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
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
import com.quanonix.ticket.app.presenter.card.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.app.presenter.vModel.CardCodesVo;
import com.quanonix.ticket.app.presenter.vModel.CardWarningVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

/**
 * The member-card page (MemberCardPresenter) built from its launch params: the user's cards (page
 * type listitem_member_card; a tap shows the card's codes, after its password when that is not
 * remembered) or a cinema's cards on sale (listitem_member_card_create; a tap opens the card's
 * detail). MemberCardActivity hosts it; the main screen shows the user's cards as a tab.
 */
public class MemberCardPage implements MainPageView.Page {

    private final Bundle savedState;
    private final Intent intent;
    private final boolean tab;
    /**
     * Null until createView runs; MemberCardActivity reads it when saving state.
     */
    MemberCardPresenter presenter;
    private View root;

    /** tab: a page of the main screen, started when its tab first shows, with no back arrow */
    public MemberCardPage(Bundle savedState, Intent intent, boolean tab) {
        this.savedState = savedState;
        this.intent = intent;
        this.tab = tab;
    }

    @Override
    public View createView(Activity activity) {
        root = activity.getLayoutInflater().inflate(R.layout.activity_member_card, null);
        presenter = new MemberCardPresenter(savedState, intent) {
            @Override
            public void finishActivity() {
                // a tab does not close the main screen (logged out, its message shows instead)
                if (!tab) {
                    super.finishActivity();
                }
            }
        };
        presenter.setActivity(activity);
        CodesPageAdapter codesAdapter = new CodesPageAdapter(activity);
        presenter.setAdapter(codesAdapter);
        Button action = (Button) root.findViewById(R.id.member_card_action);
        presenter.setActionButton(action);
        // The action button starts with the presenter's title-bar title as its text.
        action.setText(presenter.titleBar.getTitle());
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onActionClick();
            }
        });
        // In a tab the back arrow is hidden; outside a tab it runs the presenter's finishActivity.
        root.findViewById(R.id.member_card_back).setVisibility(tab ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.member_card_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.finishActivity();
            }
        });
        ((TextView) root.findViewById(R.id.member_card_title)).setText(activity.getString(presenter.isCreateMode()
                ? R.string.hot_sale_member_card : R.string.my_member_card));
        ((ViewPager) root.findViewById(R.id.member_card_codes)).setAdapter(codesAdapter);
        RecyclerView list = (RecyclerView) root.findViewById(R.id.member_card_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built with the presenter's page type and shows the presenter's card list.
        BaseRecycleViewAdapter<MemberCardVo> adapter = new BaseRecycleViewAdapter<>(presenter.getPageType());
        adapter.setListData(presenter.cardAdapter.get());
        list.setAdapter(adapter);
        presenter.viewState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On each change the message text, its top icon and its visibility are all read
                // from viewState; an image id of zero leaves no icon.
                TextView message = (TextView) root.findViewById(R.id.member_card_message);
                message.setText(presenter.viewState.getMessage());
                message.setCompoundDrawablesWithIntrinsicBounds(0, presenter.viewState.getImageRes(), 0, 0);
                message.setVisibility(presenter.viewState.isVisible() ? View.VISIBLE : View.GONE);
            }
        });
        presenter.contentState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showContent(presenter.contentState.get());
            }
        });
        // Only a tab starts the presenter here.
        if (tab) {
            presenter.onStart();
        }
        return root;
    }

    /** the card's codes, the password prompt, or nothing */
    private void showContent(Object content) {
        // Any other content, null included, hides the password panel, the codes title and the
        // codes pager together.
        root.findViewById(R.id.member_card_password_panel).setVisibility(content instanceof CardWarningVo ? View.VISIBLE : View.GONE);
        TextView codesTitle = (TextView) root.findViewById(R.id.member_card_codes_title);
        codesTitle.setVisibility(content instanceof CardCodesVo ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.member_card_codes).setVisibility(content instanceof CardCodesVo ? View.VISIBLE : View.GONE);
        if (content instanceof CardCodesVo) {
            codesTitle.setText(((CardCodesVo) content).cinemaName);
        } else if (content instanceof CardWarningVo) {
            final CardWarningVo warning = (CardWarningVo) content;
            // The listener is replaced on each new warning, so OK answers the latest warning's
            // callback. The password is read from the field at click time.
            root.findViewById(R.id.member_card_password_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warning.callback.onPassword(((EditText) root.findViewById(R.id.member_card_password)).getText().toString());
                }
            });
        }
    }

    @Override
    public ActivityHooks getHooks() {
        // Returns null if called before createView.
        return presenter;
    }
}
