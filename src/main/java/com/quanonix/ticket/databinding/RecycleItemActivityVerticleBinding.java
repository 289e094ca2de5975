/*
 * Binds one row of the recycle_item_activity_verticle layout. A MarkView receives an
 * ActivitySimpleVo's short tag and tag as two separate values through SkinBindingAdapter, and a
 * text view shows the activity name. Clicking the DividerLinearLayout root asks an ItemRemovable
 * adapter to remove the item at the bound index. Each setter stores its value, ORs a bit into a
 * lock-guarded dirty mask and requests a rebind; executeBindings snapshots and clears the mask,
 * then updates only the views whose inputs are marked. The activity alone is observed, so its
 * change notifications also mark it dirty via onFieldChange.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;

public class RecycleItemActivityVerticleBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final DividerLinearLayout rootLayout;
    private final com.quanonix.ticket.app.ui.widget.MarkView shortTagView;
    private final TextView activityNameView;
    // variables
    private ActivitySimpleVo activity;
    private ItemRemovable adapter;
    private Integer index;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;

    public RecycleItemActivityVerticleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Argument 1 reserves the single observed-field slot that setActivity fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Finds the layout's three views: slot 0 is the root, 1 the MarkView and 2 the name text.
        // Each view's tag is cleared once it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (DividerLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shortTagView = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[1];
        this.shortTagView.setTag(null);
        this.activityNameView = (TextView) bindings[2];
        this.activityNameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues a first full pass, so the listener is attached and the mark and name are set even
        // if no variable is ever assigned. Clicks from the listener built above arrive in
        // _internalCallbackOnClick with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, including its initial -1, with just 0x8. That single
                // bit satisfies both tests in executeBindings, 0x9 for the activity views and 0x8
                // for the listener, so no other bit is needed for a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even an adapter or index bit that executeBindings will
            // clear without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case 4 :
                setIndex((Integer) variable);
                break;
            case 5 :
                setActivity((ActivitySimpleVo) variable);
                break;
            case 118 :
                setAdapter((ItemRemovable) variable);
                break;
            default :
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(ActivitySimpleVo Activity, int fieldId) {
        // Field id 0 sets the activity bit and returns true so a rebind follows; any other field
        // id returns false and leaves the mark and name untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setActivity(ActivitySimpleVo Activity) {
        // Moving the registration first keeps change notifications coming from the activity now
        // bound, not the one it replaces.
        updateRegistration(0, Activity);
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ActivitySimpleVo getActivity() {
        return activity;
    }
    /**
     * The adapter bit triggers a pass that updates no view; the stored adapter matters only when
     * the row is clicked.
     */
    public void setAdapter(ItemRemovable Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public ItemRemovable getAdapter() {
        return adapter;
    }
    /**
     * Like the adapter, the index is read only in the click handler. Mask 0x4 gives 0 against both
     * 0x9 and 0x8, so the pass it causes alters no view.
     */
    public void setIndex(Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public Integer getIndex() {
        return index;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter firing mid-pass records a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo activity = this.activity;
        ItemRemovable adapter = this.adapter;
        Integer index = this.index;

        java.lang.String shortTagActivityActivity = null;
        java.lang.String activityActivityName = null;
        java.lang.String tagActivityActivity = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // The three strings are kept apart, with no joining. When activity is null all
                // three stay null and are handed to the adapters as null.
                if (activity != null) {
                    // read activity.activityName
                    activityActivityName = activity.getActivityName();
                    // read activity.tag
                    tagActivityActivity = activity.getTag();
                    // read activity.shortActivityTag
                    shortTagActivityActivity = activity.getShortActivityTag();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, since the same listener object serves for the life
            // of the binding.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The short tag and the tag reach the MarkView by two separate SkinBindingAdapter
            // calls, in that order, whenever the activity or full-invalidation bit is set.
            SkinBindingAdapter.setMarkShortTag(this.shortTagView, shortTagActivityActivity);
                SkinBindingAdapter.setMarkTag(this.shortTagView, tagActivityActivity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityNameView, activityActivityName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceViewId, android.view.View callbackArg_0) {

        // localize variables
        // index
        Integer index = this.index;
        // adapter
        ItemRemovable adapter = this.adapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;


        // adapter != null
        adapterJavaLangObjectNull = (adapter) != (null);
        // A null adapter makes the click do nothing. Index and adapter are read here, at click
        // time, so values set after the last rebind are already used.
        if (adapterJavaLangObjectNull) {



            // Hands the boxed index over as it is, null included.
            adapter.removeItem(index);
        }
    }
    /**
     * Uses the default component; DataBindingUtil inflates recycle_item_activity_verticle under
     * root and attaches it only if attachToRoot is true.
     */
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemActivityVerticleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_activity_verticle, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and then sent through bind, which still
        // performs the tag check.
        return bind(inflater.inflate(R.layout.recycle_item_activity_verticle, null, false), bindingComponent);
    }
    public static RecycleItemActivityVerticleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/recycle_item_activity_verticle_0"; a view from
        // another layout, or an untagged one, raises a RuntimeException that includes the tag
        // found.
        if (!"layout/recycle_item_activity_verticle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActivityVerticleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): adapter
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
