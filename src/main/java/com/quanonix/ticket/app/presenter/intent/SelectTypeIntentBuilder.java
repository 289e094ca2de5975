/*
 * Sends an int type and a string parameter through intent extras and restores them into a
 * SelectTypeParams. Builders are filled with create() or createWith() and the setters, then
 * emitted by toIntent() or toBundle(). The parseIntent() and parseBundle() paths both decode in
 * fromIntent().
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class SelectTypeIntentBuilder implements IntentBuilder {
    private SelectTypeParams params = new SelectTypeParams();

    public static SelectTypeParams parseIntent(Intent intent) {
        return create().fromIntent(intent).getParams();
    }

    public static SelectTypeIntentBuilder create() {
        return new SelectTypeIntentBuilder();
    }

    public static SelectTypeIntentBuilder createWith(SelectTypeParams params) {
        return create().setParams(params);
    }

    public SelectTypeIntentBuilder setParams(SelectTypeParams params) {
        this.params = params;
        return this;
    }

    public static SelectTypeParams parseBundle(Bundle bundle) {
        return create().fromBundle(bundle).getParams();
    }

    public Bundle toBundle() {
        return toIntent().getExtras();
    }

    public SelectTypeIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle leaves the params as they are; otherwise the bundle is wrapped in an empty
        // Intent and read by fromIntent().
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        // The field type travels under "selectType" and the field params under "selectParams", not
        // under the field names, so other readers must use these keys.
        intent.putExtra("selectType", this.params.type);
        intent.putExtra("selectParams", this.params.params);
        return intent;
    }

    public SelectTypeIntentBuilder fromIntent(Intent intent) {
        if (intent != null) {
            // A missing "selectType" reads as 0; for example, setType(2) round-trips to 2, but a
            // bundle lacking the key gives 0.
            this.params.type = intent.getIntExtra("selectType", 0);
            this.params.params = intent.getStringExtra("selectParams");
        }
        return this;
    }

    public SelectTypeParams getParams() {
        return this.params;
    }

    public SelectTypeIntentBuilder setType(int type) {
        this.params.type = type;
        return this;
    }

    public SelectTypeIntentBuilder setSelectParams(String params) {
        this.params.params = params;
        return this;
    }
}
