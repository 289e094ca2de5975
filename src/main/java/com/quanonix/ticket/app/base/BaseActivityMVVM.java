package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * An MVVM screen built in four steps: the layout (binding), the presenter, the data, then the
 * views wired to them.
 */
public abstract class BaseActivityMVVM<B extends ViewDataBinding> extends Activity {

    protected B binding;
    protected Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentLayout();
        initPresenter();
        initData();
        bindViews();
    }

    protected abstract void setContentLayout();

    protected abstract void initPresenter();

    protected abstract void initData();

    protected abstract void bindViews();
}
