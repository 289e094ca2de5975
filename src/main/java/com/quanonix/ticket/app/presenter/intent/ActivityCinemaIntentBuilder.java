/*
 * Packs a selected activity and a selected cinema into intent extras under the keys
 * "selectActivity" and "selectCinema", and reads them back into an ActivityCinemaParams. To write,
 * callers start with create() or createWith(), apply setters, then call toIntent() or toBundle().
 * To read, they call parseIntent() or parseBundle(), and both reading paths end in fromIntent().
 * The key strings written in toIntent() and read in fromIntent() must therefore stay identical.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.util.IntentUtil;

public final class ActivityCinemaIntentBuilder implements IntentBuilder {
    /**
     * Mutable holder that every setter and fromIntent() write into; it starts empty so a builder
     * can be filled one field at a time.
     */
    private ActivityCinemaParams params = new ActivityCinemaParams();

    public static ActivityCinemaParams parseIntent(Intent intent) {
        return create().fromIntent(intent).getParams();
    }

    public static ActivityCinemaIntentBuilder create() {
        return new ActivityCinemaIntentBuilder();
    }

    public static ActivityCinemaIntentBuilder createWith(ActivityCinemaParams params) {
        return create().setParams(params);
    }

    public ActivityCinemaIntentBuilder setParams(ActivityCinemaParams params) {
        // The given object is stored as is, not copied, so later setters on this builder change
        // the caller's instance.
        this.params = params;
        return this;
    }

    public static ActivityCinemaParams parseBundle(Bundle bundle) {
        return create().fromBundle(bundle).getParams();
    }

    public Bundle toBundle() {
        return toIntent().getExtras();
    }

    public ActivityCinemaIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle leaves the params untouched; otherwise the bundle is wrapped in a blank
        // Intent so that fromIntent() stays the one place that decodes keys.
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectActivity", this.params.selectActivity);
        intent.putExtra("selectCinema", this.params.selectCinema);
        return intent;
    }

    public ActivityCinemaIntentBuilder fromIntent(Intent intent) {
        if (intent != null) {
            this.params.selectActivity = (ActivitySimpleVo) IntentUtil.getExtra(intent, "selectActivity", ActivitySimpleVo.class);
            this.params.selectCinema = (CinemaVo) IntentUtil.getExtra(intent, "selectCinema", CinemaVo.class);
        }
        return this;
    }

    public ActivityCinemaParams getParams() {
        return this.params;
    }

    public ActivityCinemaIntentBuilder setSelectActivity(ActivitySimpleVo selectActivity) {
        this.params.selectActivity = selectActivity;
        return this;
    }

    public ActivityCinemaIntentBuilder setSelectCinema(CinemaVo selectCinema) {
        this.params.selectCinema = selectCinema;
        return this;
    }
}
