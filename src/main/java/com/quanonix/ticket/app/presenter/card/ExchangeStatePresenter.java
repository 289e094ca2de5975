package com.quanonix.ticket.app.presenter.card;

import android.databinding.BaseObservable;

/**
 * State of a page's fail/refresh strip: the message shown (none: the strip is hidden) and whether
 * a load is running.
 */
public class ExchangeStatePresenter extends BaseObservable {

    private String message;
    private boolean loading;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyChange();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }

    public boolean isVisible() {
        return message != null && message.length() > 0;
    }
}
