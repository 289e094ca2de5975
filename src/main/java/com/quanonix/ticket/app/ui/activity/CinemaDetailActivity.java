/*
 * Shows one cinema's page. The cinema comes from the intent's CinemaDetailParams and goes into a
 * NearbyPoiPresenter, which is both the binding's presenter and the screen's activity hooks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.NearbyPoiPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaDetailParams;
import com.quanonix.ticket.databinding.HeaderNearbyPoiBinding;

/**
 * A cinema's page (ComponentFactory.cinemaDetailPage()): its name and address, contact page,
 * navigation and call.
 */
public class CinemaDetailActivity extends TicketActivity<HeaderNearbyPoiBinding> {

    NearbyPoiPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.header_nearby_poi);
        super.onCreate(savedInstanceState);
        // Only the cinema field of the parsed params is passed on.
        presenter = new NearbyPoiPresenter(this, CinemaDetailParams.fromIntent(getIntent()).cinema);
        binding.setPresenter(presenter);
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return presenter;
    }
}
