/*
 * Shows a cinema's contact page by inflating the layout through data binding and giving the
 * binding a CinemaContactPresenter built on this activity; the same presenter serves as the
 * screen's activity hooks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.CinemaContactPresenter;
import com.quanonix.ticket.databinding.ActivityNearbyDetailBinding;

/**
 * A cinema's contact page (activity_nearby_detail): name, address (copy), phone (dial).
 */
public class CinemaContactActivity extends TicketActivity<ActivityNearbyDetailBinding> {

    CinemaContactPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_detail);
        super.onCreate(savedInstanceState);
        // getActivityHooks returns this field, so it is null until this line has run.
        presenter = new CinemaContactPresenter(this);
        binding.setPresenter(presenter);
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return presenter;
    }
}
