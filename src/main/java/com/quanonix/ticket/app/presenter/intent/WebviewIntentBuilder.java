/*
 * Moves a link URL and a title through intent extras and back into a WebviewParams. Callers build
 * with create() or createWith() and the setters, then call toIntent() or toBundle(). Parsing goes
 * through parseIntent() or parseBundle(), and both end in fromIntent().
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class WebviewIntentBuilder implements IntentBuilder {
    private WebviewParams params = new WebviewParams();

    public static WebviewParams parseIntent(Intent intent) {
        return create().fromIntent(intent).getParams();
    }

    public static WebviewIntentBuilder create() {
        return new WebviewIntentBuilder();
    }

    public static WebviewIntentBuilder createWith(WebviewParams params) {
        return create().setParams(params);
    }

    public WebviewIntentBuilder setParams(WebviewParams params) {
        this.params = params;
        return this;
    }

    public static WebviewParams parseBundle(Bundle bundle) {
        return create().fromBundle(bundle).getParams();
    }

    public Bundle toBundle() {
        return toIntent().getExtras();
    }

    public WebviewIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle is ignored; otherwise it is wrapped in an empty Intent so the same key
        // reading in fromIntent() applies.
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        // The extra names "webviewLinkUrl" and "webviewTitle" must match fromIntent() and the
        // @IntentKey values on WebviewParams.
        intent.putExtra("webviewLinkUrl", this.params.linkUrl);
        intent.putExtra("webviewTitle", this.params.title);
        return intent;
    }

    public WebviewIntentBuilder fromIntent(Intent intent) {
        if (intent != null) {
            // Absent keys give null and overwrite any URL or title set earlier on this builder.
            this.params.linkUrl = intent.getStringExtra("webviewLinkUrl");
            this.params.title = intent.getStringExtra("webviewTitle");
        }
        return this;
    }

    public WebviewParams getParams() {
        return this.params;
    }

    public WebviewIntentBuilder setWebviewLinkUrl(String linkUrl) {
        this.params.linkUrl = linkUrl;
        return this;
    }

    public WebviewIntentBuilder setWebviewTitle(String title) {
        this.params.title = title;
        return this;
    }
}
