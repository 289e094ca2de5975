/*
 * Binds a layout with a relative root, an icon-font text, an image, a name text and a check box to
 * one Skin variable, and uses that variable only to color the icon text. setSkin sets dirty bit
 * 0x1 and invalidateAll sets 0x2; executeBindings takes the bits, chooses between the skin's theme
 * color and the skinThemeColor color resource, and applies the result. No observable fields are
 * registered, so a change inside the Skin object shows only after setSkin or invalidateAll is
 * called again.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class GridSelectInterestsBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag and land at indices 2 to 4 of the bindings
     * array; indices 0 and 1 are the tagged root and icon text.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_type_name, 3);
        sViewsWithIds.put(R.id.cbox, 4);
    }
    // views
    public final android.widget.CheckBox checkBox;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView nameText;
    public final android.widget.RelativeLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;

    private long mDirtyFlags = -1;

    public GridSelectInterestsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observable-field slots, so onFieldChange is never reached with a real slot.
        super(bindingComponent, root, 0);
        // 5 is the size of the bindings array: two tagged views plus three id-mapped ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[4];
        this.iconText = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        // Only the tagged views have their tags cleared; the id-mapped ones keep theirs.
        this.iconText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.nameText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in every 0x3 mask below, so the first pass colors the icon.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Passes the value to setSkin; any other id returns false, and a non-Skin value throws
            // ClassCastException at the cast.
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to dispatch, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //         is skin != null ? skin.SkinThemeColor : null
        java.lang.Integer skinSkinThemeColor = null;
        //         is skin == null
        boolean skinJavaLangObjectNullBoolean = false;
        //         is skin == null ? true : skinSkinThemeColor == null
        boolean useResourceColor = false;
        //         is skin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        //         is skinSkinThemeColor == null
        boolean skinSkinThemeColorJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                        // is skin == null
                        skinJavaLangObjectNullBoolean = (skin) == (null);
            // Bits 0x4 and 0x8 exist only in the local copy and mark the non-null and null skin
            // paths; they are never stored in mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(skinJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The theme color is fetched only on the non-null path, so a null skin never has its
        // getter called.
        if ((dirtyFlags & 0x4L) != 0) {
                        // is skin != null ? skin.SkinThemeColor : null
                        skinSkinThemeColor = ((skin != null) ? (skin.getSkinThemeColor()) : (null));
                        // is skinSkinThemeColor == null
                        skinSkinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                        // The resource color wins when the skin is null or its theme color is
                        // null. For example, a skin whose getSkinThemeColor() returns null takes
                        // the 0x4 path, finds the color null, sets useResourceColor and then bit
                        // 0x20.
                        useResourceColor = ((skinJavaLangObjectNullBoolean) ? (true) : (skinSkinThemeColorJavaLangObjectNull));
            if ((dirtyFlags & 0x3L) != 0) {
                if (useResourceColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // is skin.SkinThemeColor, read again when the skin color is used
        java.lang.Integer themeColor = ((dirtyFlags & 0x10L) != 0 && skin != null) ? (skin.getSkinThemeColor()) : (skinSkinThemeColor);
        // When bits 0x1 and 0x2 are both clear this yields 0, but the setter below is gated on the
        // same mask, so that 0 is never applied.
        int textColor = ((dirtyFlags & 0x3L) != 0)
                ? ((useResourceColor)
                ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor))
                : (themeColor.intValue())) : 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // Only the icon text is colored; the image, name text and check box are left as the
            // layout inflated them.
            this.iconText.setTextColor(textColor);
        }
    }
    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridSelectInterestsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.grid_select_interests, root, attachToRoot, bindingComponent);
    }
    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.grid_select_interests, null, false), bindingComponent);
    }
    public static GridSelectInterestsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/grid_select_interests_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridSelectInterestsBinding(bindingComponent, view);
    }
}
