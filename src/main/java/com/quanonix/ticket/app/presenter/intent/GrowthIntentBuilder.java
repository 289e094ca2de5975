/*
 * Passes one growth value string between screens under the extra "growthValue" and turns it back
 * into a GrowthParams. Writing uses create() or createWith() with setGrowthValue(), then
 * toIntent() or toBundle(). Reading through parseIntent() or parseBundle() always ends in
 * fromIntent().
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class GrowthIntentBuilder implements IntentBuilder {
    private GrowthParams params = new GrowthParams();

    public static GrowthParams parseIntent(Intent intent) {
        return create().fromIntent(intent).getParams();
    }

    public static GrowthIntentBuilder create() {
        return new GrowthIntentBuilder();
    }

    public static GrowthIntentBuilder createWith(GrowthParams params) {
        return create().setParams(params);
    }

    public GrowthIntentBuilder setParams(GrowthParams params) {
        // The argument is kept by reference, so setGrowthValue() afterwards edits the caller's
        // object.
        this.params = params;
        return this;
    }

    public static GrowthParams parseBundle(Bundle bundle) {
        return create().fromBundle(bundle).getParams();
    }

    public Bundle toBundle() {
        return toIntent().getExtras();
    }

    public GrowthIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle is skipped; otherwise it is wrapped in an empty Intent so fromIntent()
        // does the reading.
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("growthValue", this.params.growthValue);
        return intent;
    }

    public GrowthIntentBuilder fromIntent(Intent intent) {
        if (intent != null) {
            // If the key is absent, getStringExtra returns null, which replaces any earlier value.
            this.params.growthValue = intent.getStringExtra("growthValue");
        }
        return this;
    }

    public GrowthParams getParams() {
        return this.params;
    }

    public GrowthIntentBuilder setGrowthValue(String growthValue) {
        this.params.growthValue = growthValue;
        return this;
    }
}
