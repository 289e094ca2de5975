/*
 * Binds one row of the recycle_item_activity layout. Two text views show an ActivitySimpleVo's
 * name and its short tag joined to its tag. A click anywhere on the row asks an ItemRemovable
 * adapter to remove the item at the bound index. Setters store the activity, adapter and index,
 * set a bit in a shared dirty mask and request a rebind; executeBindings later reads and clears
 * that mask under the instance lock and updates only the views whose inputs are marked. The
 * activity is the only observed value, so its own change notifications also set its bit through
 * onFieldChange.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

public class RecycleItemActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView shortTagView;
    private final TextView activityNameView;
    // variables
    private ActivitySimpleVo activity;
    private ItemRemovable adapter;
    private Integer index;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;

    public RecycleItemActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-field slot, the one setActivity fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Looks up the three views of the layout: index 0 is the root, 1 the short-tag text and 2
        // the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shortTagView = (TextView) bindings[1];
        this.shortTagView.setTag(null);
        this.activityNameView = (TextView) bindings[2];
        this.activityNameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues a first full pass, so the click listener is attached and both texts are set even
        // before any variable is assigned. The listener built just above forwards clicks, with
        // source id 1, to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, including its initial -1, with only 0x8.
                // executeBindings tests 0x9 for the texts and 0x8 for the listener, so this one
                // bit does both. The adapter and index bits are not needed because the click
                // handler reads those fields when it runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the adapter and index bits that executeBindings never
            // tests.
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
        // Local field 0 is the activity registered in setActivity and no other slot exists, so
        // anything else returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(ActivitySimpleVo Activity, int fieldId) {
        // Only a notification with field id 0 sets the activity bit and returns true so a rebind
        // follows; other field ids return false and leave the texts as they are.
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
        // Moves slot 0 to the new object before the field is replaced, so change notifications
        // come from the activity now bound, not the one it replaces.
        updateRegistration(0, Activity);
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners with the activity's id, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ActivitySimpleVo getActivity() {
        return activity;
    }
    public void setAdapter(ItemRemovable Adapter) {
        // Only the adapter bit is set. executeBindings never reads it, and the click handler picks
        // up the new adapter the next time the row is clicked.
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
    public void setIndex(Integer Index) {
        // Bit 0x4 matches neither 0x9 nor 0x8, so the pass this triggers changes no view; the
        // index matters only on click.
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

    /**
     * Carries out the work recorded in the dirty mask. The activity getters are only called when
     * mask 0x9 matches, meaning the activity changed or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and requests another pass instead of being lost.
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



                // With a null activity the getters are skipped and all three strings stay null;
                // string concatenation below then writes each null as "null", giving "null |
                // null". With shortActivityTag "VIP" and tag "Rock", the short-tag text becomes
                // "VIP | Rock".
                if (activity != null) {
                    // read activity.activityName
                    activityActivityName = activity.getActivityName();
                    // read activity.tag
                    tagActivityActivity = activity.getTag();
                    // read activity.shortActivityTag
                    shortTagActivityActivity = activity.getShortActivityTag();
                }


                // read (activity.shortActivityTag) + (" | ")
                shortTagActivityActivity = shortTagActivityActivity + (" | ");


                // read ((activity.shortActivityTag) + (" | ")) + (activity.tag)
                shortTagActivityActivity = shortTagActivityActivity + (tagActivityActivity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; the listener object is created once in the
            // constructor, so later passes need not touch it.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both texts are pushed together whenever either bit of 0x9 is set, even if only one
            // string changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shortTagView, shortTagActivityActivity);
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
        // With no adapter the click is ignored. Index and adapter are read at click time, so
        // values set after the last rebind are already used.
        if (adapterJavaLangObjectNull) {



            // The boxed index is passed on unchanged, null included.
            adapter.removeItem(index);
        }
    }
    /**
     * Uses the default component; DataBindingUtil adds the row to root only when attachToRoot is
     * true.
     */
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_activity, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.recycle_item_activity, null, false), bindingComponent);
    }
    public static RecycleItemActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/recycle_item_activity_0" is accepted; a view from another
        // layout, or with no tag, raises a RuntimeException that includes the tag found, before
        // any binding is built.
        if (!"layout/recycle_item_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): adapter
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
