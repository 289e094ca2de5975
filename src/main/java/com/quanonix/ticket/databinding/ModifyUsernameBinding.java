/*
 * Binds the username-change screen: mapBindings finds the name field and the included header, and
 * the constructor casts them into fields. Five variables for the header are stored by setters that
 * each raise one dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock, forwards only the changed values to the header binding, then flushes it. Instances
 * made by inflate or bind start fully dirty, so the first pass sets every header value.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;

public class ModifyUsernameBinding extends android.databinding.ViewDataBinding {

    /**
     * Three slots: 0 is the root, 1 is the included header inside it, 2 is the name field from
     * sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1}, new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.edit_user_name, 2);
    }
    // views
    public final android.widget.EditText editUserName;
    private final MvvmHeaderWidthRightTextBinding includeHeader;
    private final android.widget.RelativeLayout mRoot;
    // variables
    private View.OnClickListener leftClickListener;
    private Skin skin;
    private String title;
    private View.OnClickListener rightClickListener;
    private String rightText;

    // one bit per variable; the highest bit marks a full rebind
    private long mDirtyFlags = -1L;

    public ModifyUsernameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on this slot order; a layout that maps a different view type to a
        // slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editUserName = (android.widget.EditText) bindings[2];
        this.includeHeader = (MvvmHeaderWidthRightTextBinding) bindings[1];
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass push all five variables, including any
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone forces every
                // header setter to run.
                mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work is flushed only from executeBindings, so the header is checked even when
        // this binding's own bits are clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id not listed so the caller knows the value was not taken; a value
        // of the wrong type fails its cast.
        boolean variableSet = true;
        if (109 == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (112 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, raises its bit under the lock, notifies with its variable id,
     * then schedules a rebind; the bits are 0x1 leftClickListener, 0x2 skin, 0x4 title, 0x8
     * rightClickListener, 0x10 rightText.
     */
    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getLeftClickListener() {
        return this.leftClickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getRightClickListener() {
        return this.rightClickListener;
    }
    public void setRightText(String rightText) {
        this.rightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return this.rightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together means a setter called mid-pass raises a new bit
        // and is applied in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = null;
        com.quanonix.ticket.app.base.Skin skin = null;
        java.lang.String title = null;
        android.view.View.OnClickListener rightClickListener = null;
        java.lang.String rightText = null;

        leftClickListener = this.leftClickListener;
        skin = this.skin;
        title = this.title;
        rightClickListener = this.rightClickListener;
        rightText = this.rightText;

        // Each mask is one variable's bit plus 0x20; after only setRightText the bits are 0x10,
        // which meets 0x30 and no other mask, so only setRightText runs on the header.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The header names its listener setters setLeftListener and setRightListener; the
            // click listeners stored here are forwarded to those.
            this.includeHeader.setLeftListener(leftClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeHeader.setRightListener(rightClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeHeader.setRightText(rightText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeHeader.setSkin(skin);
        }
        // Runs the header's own pending work now so the values set above show in this pass.
        includeHeader.executePendingBindings();
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ModifyUsernameBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_modify_username, root, attachToRoot, bindingComponent);
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes through bind so the layout
        // tag is still checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_modify_username, null, false), bindingComponent);
    }
    public static ModifyUsernameBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyUsernameBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout string, a missing tag included, throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_modify_username_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyUsernameBinding(bindingComponent, view);
    }

}
