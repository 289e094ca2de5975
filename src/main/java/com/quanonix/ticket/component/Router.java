package com.quanonix.ticket.component;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Opens one screen: params() takes the screen's parameters (an IntentBuilder, written as the
 * extras; a later call adds to the earlier ones), go() starts it, goForResult() starts it for a result.
 */
public class Router {

    private final String targetClassName;
    private Intent params;

    public Router(Class<? extends Activity> target) {
        this(target.getName());
    }

    /**
     * A screen named by its class name (for screens not known to this package at compile time).
     */
    public Router(String targetClassName) {
        this.targetClassName = targetClassName;
    }

    public Router params(IntentBuilder builder) {
        this.params = params == null ? builder.toIntent() : params.putExtras(builder.toIntent());
        return this;
    }

    Intent intent(Activity from) {
        Intent intent = new Intent();
        intent.setClassName(from, targetClassName);
        if (params != null && params.getExtras() != null) {
            intent.putExtras(params.getExtras());
        }
        return intent;
    }

    public void go(Activity from) {
        from.startActivity(intent(from));
    }

    public void goForResult(Activity from, int requestCode) {
        from.startActivityForResult(intent(from), requestCode);
    }
}
