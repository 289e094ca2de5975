/*
 * Binds a click listener, a skin and a title onto an included back-header layout that sits above a
 * list view. Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears those bits and passes only the changed values to the
 * header binding, then runs the header at once. The bind methods throw unless the root view
 * carries this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SelectOptionBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Binding slot 1 under the root (slot 0) is declared as the included header layout, so
     * mapBindings returns a header binding there instead of a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no expression, so it is mapped to slot 2 by id.
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_options, 2);
    }
    // views
    public final android.widget.ListView listviewOptions;
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding includeHeaderBack;
    private final android.widget.RelativeLayout mRoot;
    // variables
    private android.view.View.OnClickListener mListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mTitle;
    /**
     * All bits are set until the constructor's call to invalidateAll replaces them with the
     * invalidate-all bit alone.
     */
    private long mDirtyFlags = -1L;

    public SelectOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 3 matches the indices read below: 0 is the root layout, 1 the header
        // binding and 2 the list view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listviewOptions = (android.widget.ListView) bindings[2];
        this.includeHeaderBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops any pending single bits; 0x8 alone is enough
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        includeHeaderBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are matched by number; an id not listed returns false, and a value of the
        // wrong type for a listed id fails its cast.
        if (109 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify the
     * property id, then request a rebind.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable slots, so no field change reaches this binding
        // and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a setter called during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String title = mTitle;
        // Each mask joins one variable's bit with the invalidate-all bit. After setTitle alone,
        // dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so only the title is pushed. After
        // invalidateAll, 0x8 matches all three masks.
        if ((dirtyFlags & 0xcL) != 0) {
            includeHeaderBack.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            includeHeaderBack.setClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            includeHeaderBack.setSkin(skin);
        }
        // Runs the header's bindings now, so the values just passed reach its views in this same
        // pass.
        includeHeaderBack.executePendingBindings();
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectOptionBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_select_option, root, attachToRoot, bindingComponent);
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_option, null, false), bindingComponent);
    }
    public static SelectOptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_select_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): skin
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
