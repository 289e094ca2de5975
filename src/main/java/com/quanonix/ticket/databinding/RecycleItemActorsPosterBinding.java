/*
 * Binds one row of the recycle_item_actors_poster layout. An ImageView gets the bound image URL
 * through ImageBindingAdapter, and a click on the root LinearLayout asks an ItemRemovable adapter
 * to remove the item at the bound position. Setters for position, adapter and image URL each store
 * the value, set their bit in a dirty mask guarded by the instance lock, and request a rebind that
 * executeBindings carries out. No value here is observed, so only setters and invalidateAll can
 * schedule work.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;

public class RecycleItemActorsPosterBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView posterView;
    // variables
    private Integer position;
    private ItemRemovable adapter;
    private String imageUrl;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;

    public RecycleItemActorsPosterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: none of the three variables is registered for change
        // notifications, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Two views are mapped: the root at index 0 and the poster ImageView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterView = (ImageView) bindings[1];
        this.posterView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that attaches the click listener and calls
        // ImageBindingAdapter.setImageUrl even if no URL has been set, passing null. Clicks from
        // the listener built above reach _internalCallbackOnClick with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with only 0x8. The image test uses mask 0xc and the
                // listener test 0x8, so this one bit covers both.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by id to the typed setter, using the same ids each setter notifies with. Unknown
        // ids return false; a value of the wrong class throws at the cast.
        boolean variableSet = true;
        switch (variableId) {
        
            case 7 :
                setPosition((Integer) variable);
                break;
            case 8 :
                setImageUrl((String) variable);
                break;
            case 106 :
                setAdapter((ItemRemovable) variable);
                break;
            default :
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

    public void setPosition(Integer Position) {
        // Position is read only in the click handler. Its bit 0x1 matches neither 0xc nor 0x8, so
        // the pass it triggers leaves every view as it is.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setAdapter(ItemRemovable Adapter) {
        // Bit 0x2 likewise makes executeBindings run without touching a view; the adapter is used
        // only on click.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public ItemRemovable getAdapter() {
        return adapter;
    }
    public void setImageUrl(String imageUrl) {
        // Bit 0x4 is the only setter bit the image test accepts.
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during this pass records its bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        ItemRemovable adapter = this.adapter;
        String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // After setImageUrl the mask is 0x4 and 0x4 & 0xc passes. After invalidateAll it is 0x8
        // and passes. After only setPosition it is 0x1 and fails. The same image_default2 drawable
        // is supplied for both drawable arguments.
        if ((dirtyFlags & 0xcL) != 0) {

            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.posterView, imageUrl, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceViewId, android.view.View callbackArg_0) {

        // localize variables
        // position
        Integer position = this.position;
        // adapter
        ItemRemovable adapter = this.adapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;


        // adapter != null
        adapterJavaLangObjectNull = (adapter) != (null);
        // A click with no adapter is ignored. Position and adapter are taken from the fields at
        // click time, not from the last pass.
        if (adapterJavaLangObjectNull) {



            // The boxed position is handed over unchanged, null included.
            adapter.removeItem(position);
        }
    }
    /**
     * Uses the default component and lets DataBindingUtil inflate recycle_item_actors_poster under
     * root.
     */
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemActorsPosterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_actors_poster, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then runs bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.recycle_item_actors_poster, null, false), bindingComponent);
    }
    public static RecycleItemActorsPosterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/recycle_item_actors_poster_0" is accepted; any other tag, or
        // none, throws a RuntimeException naming the tag found.
        if (!"layout/recycle_item_actors_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActorsPosterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): adapter
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
