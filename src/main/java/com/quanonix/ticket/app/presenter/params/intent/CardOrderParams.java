/*
 * Carries one order number between screens as the extra "orderNo", which toIntent writes and
 * fromIntent reads back.
 */
package com.quanonix.ticket.app.presenter.params.intent;

import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * The card-level order a result screen shows, as extra "orderNo".
 */
public class CardOrderParams implements IntentBuilder {
    public String orderNo;

    public static CardOrderParams create(String orderNo) {
        CardOrderParams params = new CardOrderParams();
        params.orderNo = orderNo;
        return params;
    }

    /**
     * The intent must not be null; a missing extra gives a null orderNo.
     */
    public static CardOrderParams fromIntent(Intent intent) {
        return create(intent.getStringExtra("orderNo"));
    }

    @Override
    public Intent toIntent() {
        return new Intent().putExtra("orderNo", orderNo);
    }
}
