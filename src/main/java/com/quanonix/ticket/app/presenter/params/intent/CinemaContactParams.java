package com.quanonix.ticket.app.presenter.params.intent;

import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * What the cinema contact screen shows: the cinema's name, address (and address list) and phone.
 */
public class CinemaContactParams implements IntentBuilder {
    public String[] addressList;
    public String title;
    public String cinemaName;
    public String cinemaAddress;
    public String phone;

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("addressList", addressList);
        intent.putExtra("title", title);
        intent.putExtra("cinemaName", cinemaName);
        intent.putExtra("cinemaAddress", cinemaAddress);
        intent.putExtra("phone", phone);
        return intent;
    }
}
