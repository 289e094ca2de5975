/*
 * Backs a cinema's info row: it holds the CinemaVo and turns taps into intents, namely
 * CinemaContactActivity with the cinema's short name, name, address and phone, a geo: view intent
 * for navigation, and a dial intent.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.app.presenter.params.intent.CinemaContactParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.CinemaContactActivity;

/**
 * A cinema's name and address with its actions: the cinema's contact page, navigation to it (a
 * map app) and a call.
 */
public class NearbyPoiPresenter extends ActivityDelegate {

    public CinemaVo cinema;

    public NearbyPoiPresenter(Activity activity, CinemaVo cinema) {
        super(activity);
        this.cinema = cinema;
    }

    public void onNearbyClick() {
        CinemaContactParams params = new CinemaContactParams();
        params.title = cinema.getShortName();
        params.cinemaName = cinema.getName();
        params.cinemaAddress = cinema.getAddress();
        params.phone = cinema.getPhone();
        activity.startActivity(params.toIntent().setClass(activity, CinemaContactActivity.class));
    }

    public void onNavigateLayoutClick() {
        // The navigate row and its button lead to the same intent.
        onNavigateClick();
    }

    public void onNavigateClick() {
        // The coordinates form the geo URI and the address goes in as an encoded query; any app
        // handling geo: may open it, and with none installed startActivity throws.
        Uri location = Uri.parse("geo:" + cinema.getLatitude() + "," + cinema.getLongitude()
                + "?q=" + Uri.encode(cinema.getAddress()));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, location));
    }

    public void onCallClick() {
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cinema.getPhone())));
    }
}
