/*
 * Moves four navigation settings, two booleans and two strings, through intent extras and back
 * into a FlagParams. Builders are filled with create() or createWith() plus setters and emitted
 * with toIntent() or toBundle(). The parseIntent() and parseBundle() entry points both decode
 * through fromIntent(). The keys "justFinish", "type", "forwardTarget" and "selectAllCities" must
 * be spelled alike on the write and read sides.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class FlagIntentBuilder implements IntentBuilder {
    private FlagParams params = new FlagParams();

    public static FlagParams parseIntent(Intent intent) {
        return create().fromIntent(intent).getParams();
    }

    public static FlagIntentBuilder create() {
        return new FlagIntentBuilder();
    }

    public static FlagIntentBuilder createWith(FlagParams params) {
        return create().setParams(params);
    }

    public FlagIntentBuilder setParams(FlagParams params) {
        // Stores the caller's object directly, so any later setter on this builder also changes
        // that object.
        this.params = params;
        return this;
    }

    public static FlagParams parseBundle(Bundle bundle) {
        return create().fromBundle(bundle).getParams();
    }

    public Bundle toBundle() {
        return toIntent().getExtras();
    }

    public FlagIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle is ignored; a non-null one is wrapped in a blank Intent so decoding stays
        // in fromIntent().
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("justFinish", this.params.justFinish);
        intent.putExtra("type", this.params.type);
        intent.putExtra("forwardTarget", this.params.forwardTarget);
        intent.putExtra("selectAllCities", this.params.selectAllCities);
        return intent;
    }

    public FlagIntentBuilder fromIntent(Intent intent) {
        if (intent != null) {
            // Missing boolean keys read as false, so an intent without "justFinish" or
            // "selectAllCities" cannot be told apart from one that set them to false.
            this.params.justFinish = intent.getBooleanExtra("justFinish", false);
            // Absent string keys yield null and overwrite any earlier type or forwardTarget.
            this.params.type = intent.getStringExtra("type");
            this.params.forwardTarget = intent.getStringExtra("forwardTarget");
            this.params.selectAllCities = intent.getBooleanExtra("selectAllCities", false);
        }
        return this;
    }

    public FlagParams getParams() {
        return this.params;
    }

    public FlagIntentBuilder setJustFinish(boolean justFinish) {
        this.params.justFinish = justFinish;
        return this;
    }

    public FlagIntentBuilder setType(String type) {
        this.params.type = type;
        return this;
    }

    public FlagIntentBuilder setForwardTarget(String forwardTarget) {
        this.params.forwardTarget = forwardTarget;
        return this;
    }

    public FlagIntentBuilder setSelectAllCities(boolean selectAllCities) {
        this.params.selectAllCities = selectAllCities;
        return this;
    }
}
