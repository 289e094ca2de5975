/*
 * Holds the main screen's root and tab host and keeps a MainPresenter for the layout. Flag 0x1
 * marks a new presenter and 0x2 marks a full rebind. executeBindings only clears the flags,
 * because no view here reads the presenter and no observable fields are watched.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.quanonix.ticket.app.presenter.viewmodel.MainPresenter;

/**
 * Binds the main screen (activity_main_mvvm): the tab host and the screen's presenter (variable
 * 182), which the layout holds for its views.
 */
public class ActivityMainMvvmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab host is slot 1, after the root at slot 0, for two slots in all.
        sViewsWithIds.put(com.quanonix.ticket.R.id.tab_host, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout tabHost;
    @Nullable
    private MainPresenter mPresenter;
    /**
     * -1 sets every flag, so a binding pass is due from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainMvvmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabHost = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a flag set by a setter is not
        // lost between the setter and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setPresenter((MainPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable MainPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's own property 182 are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Nullable
    public MainPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero fields), so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only resets the flags; the views are left as the layout set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainMvvmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, which returns this binding
        // type for this layout.
        return DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_main_mvvm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_main_mvvm fails this check and throws.
        if (!"layout/activity_main_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainMvvmBinding(bindingComponent, view);
    }
}
