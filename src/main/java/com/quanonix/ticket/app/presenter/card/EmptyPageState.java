/*
 * Holds the observable state of an empty or error page that a binding layout reads. Every setter
 * stores its value and calls notifyChange(), so the whole object is re-read rather than a single
 * property. Whether the page shows is not stored but derived in isVisible() from two flags and the
 * message, and setButtonVisible() is a second name for setShowRefresh().
 */
package com.quanonix.ticket.app.presenter.card;

import android.databinding.BaseObservable;

/**
 * The state of a list's empty or error page: whether it shows, its message, whether it offers a
 * refresh button, and the picture (statusCode, a drawable id) while loading failed.
 */
public class EmptyPageState extends BaseObservable {
    private String message;
    /**
     * Both flags start true, so the page appears as soon as a message is set.
     */
    private boolean visible = true;
    private boolean emptyVisible = true;
    private boolean showRefresh;
    private boolean loading;
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyChange();
    }

    public boolean isVisible() {
        // Shown only when neither flag has been cleared and a message exists; a new instance stays
        // hidden until setMessage() is called, and setMessage(null) hides it again.
        return visible && emptyVisible && message != null;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        notifyChange();
    }

    public boolean isShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
        notifyChange();
    }

    public void setButtonVisible(boolean buttonVisible) {
        // Goes through setShowRefresh, so both names change the same field and fire one
        // notification.
        setShowRefresh(buttonVisible);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        notifyChange();
    }

    private boolean backVisible;
    private boolean actionVisible;
    private int imageRes;

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        notifyChange();
    }

    public void setActionVisible(boolean actionVisible) {
        this.actionVisible = actionVisible;
        notifyChange();
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
        notifyChange();
    }
}
