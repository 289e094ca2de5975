package com.quanonix.ticket.app.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.app.base.TicketActivity;

/**
 * The member-card screen, opened by cardCreateRouter with CardCreateParams: MemberCardPage for
 * the cinema and page type the params name.
 */
public class MemberCardActivity extends TicketActivity<ViewDataBinding> {

    private MemberCardPage page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new MemberCardPage(savedInstanceState, getIntent(), false);
        setContentView(page.createView(this));
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return page.getHooks();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(page.presenter.onSaveState(outState));
    }
}
