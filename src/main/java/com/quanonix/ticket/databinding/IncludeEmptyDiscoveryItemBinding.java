/*
 * Binds the include_empty_discovery_item layout, setting an icon, a colour and a title from three
 * plain variables. Each setter stores its value, raises one bit in mDirtyFlags (1 icon, 2 colour,
 * 4 title) and requests a rebind, and invalidateAll sets bit 8 for a full pass. executeBindings
 * snapshots and clears the bits, then updates only the views whose own bit or bit 8 is set.
 * Nothing is observed, so values change only through the setters or setVariable.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;

public class IncludeEmptyDiscoveryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private Drawable   mIcon;

    private Integer    mTextColor;

    private String     mTitle;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 8.
     */
    private long       mDirtyFlags          = -1L;

    private final LinearLayout rootLayout;

    private final ImageView           iconView;

    private final TextView            titleView;

    public IncludeEmptyDiscoveryItemBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots because the variables are plain values, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first full pass so all three views are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts three variable ids, each mapped to its setter. Any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 48:
                setIcon((Drawable) variable);
                break;
            case 168:
                setTextColor((Integer) variable);
                break;
            case 178:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value first, then raises its bit under the lock, notifies observers
     * of this binding and requests a rebind. The view itself changes later, in executeBindings.
     */
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public Drawable getIcon() {
        return this.mIcon;
    }

    public void setTextColor(Integer textColor) {
        this.mTextColor = textColor;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public Integer getTextColor() {
        return this.mTextColor;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock means a setter racing this pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Values are read after the snapshot, so a pass may show a value whose bit it did not see.
        // The next pass then writes that value again.
        Drawable icon = this.mIcon;
        Integer textColor = this.mTextColor;
        String title = this.mTitle;
        // Runs when textColor changed or on a full rebind, once textColor is set. The colour goes
        // to rootLayout, not to titleView.
        if ((dirtyFlags & 10) != 0 && textColor != null) {
            SkinBindingAdapter.setColor(this.rootLayout, textColor.intValue());
        }
        // Mask 9 is bits 1 and 8. Unlike the colour, a null icon is still passed to setImage.
        if ((dirtyFlags & 9) != 0) {
            SkinBindingAdapter.setImage(this.iconView, icon);
        }
        // Mask 12 is bits 4 and 8. After setTitle alone the flags are 4: 4 & 12 passes, while 4 &
        // 9 and 4 & 10 are 0, so only the title is rewritten.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeEmptyDiscoveryItemBinding) DataBindingUtil.inflate(inflater, R.layout.include_empty_discovery_item, root, attachToRoot,
                bindingComponent);
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.include_empty_discovery_item, null, false), bindingComponent);
    }

    public static IncludeEmptyDiscoveryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeEmptyDiscoveryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Otherwise a RuntimeException shows
        // the tag that was found.
        if ("layout/include_empty_discovery_item_0".equals(view.getTag())) {
            return new IncludeEmptyDiscoveryItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
