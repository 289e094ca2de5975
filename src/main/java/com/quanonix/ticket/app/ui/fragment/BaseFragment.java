/*
 * Builds the fragment's view through four overridable setup hooks that run in a fixed order inside
 * onCreateView. Afterwards it returns the root of whatever binding a subclass supplies through
 * getBinding.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseFragment;

public class BaseFragment extends TicketBaseFragment {
    /**
     * 获取主色
     *
     * @return primaryColor
     */
    public int getPrimaryColor() {
        return getResources().getColor(R.color.primaryColor);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The hooks run in this order, so a binding created in initViews already exists when data,
        // listeners and observers are set up.
        initViews();
        initData();
        initListeners();
        initObservers();
        // getBinding is read only after all hooks finish; with the default null binding the
        // fragment shows no view.
        return getBinding() != null ? getBinding().getRoot() : null;
    }

    /***
     * 获取当前布局 {@link android.databinding.ViewDataBinding}
     *
     * @return Nullable
     */
    protected ViewDataBinding getBinding() {
        return null;
    }

    /**
     * 初始化View
     */
    protected void initViews() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化事件
     */
    protected void initListeners() {
    }

    /**
     * 初始化数据流
     */
    protected void initObservers() {
    }
}
