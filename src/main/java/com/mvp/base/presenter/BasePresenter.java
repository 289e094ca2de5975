package com.mvp.base.presenter;

/**
 * Base of the MVP presenters: holds the view while it is attached.
 */
public abstract class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Drops the view; a recreated view attaches again.
     */
    public void onDestroy(boolean fromRecreate) {
        view = null;
    }
}
