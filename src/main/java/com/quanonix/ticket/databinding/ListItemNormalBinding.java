/*
 * Binds a SelectableVo to a list row with a label and an icon-font check mark. setItem or
 * setVariable stores the item and sets a dirty bit. executeBindings takes and clears the bits
 * under the instance lock, copies the label, and picks the check mark text from one of two string
 * resources according to the item's selected flag. The item is not registered for change
 * notifications. After its selected or label fields change, the row refreshes only through another
 * setItem call or invalidateAll.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.SelectableVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListItemNormalBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final IconfontTextView checkIcon;
    public final TextView label;
    // variables
    private SelectableVo item;
    private long mDirtyFlags = -1L;

    public ListItemNormalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, matching the absence of updateRegistration in setItem.
        super(bindingComponent, root, 0);
        // Three slots: root at index 0, label at 1, check icon at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkIcon = (IconfontTextView) bindings[2];
        this.checkIcon.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, giving an empty label and the unselected resource
        // on the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only id 163 is accepted; others return false.
            case 163:
                setItem((SelectableVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SelectableVo item) {
        // Only the reference is stored; no listener is attached to the item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public SelectableVo getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding watches no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together under the lock so a setItem during the pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableVo item = this.item;
        java.lang.String itemLabel1 = null;
        boolean itemSelected = false;
        java.lang.String itemLabel2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.selected
                itemSelected = item.selected;
                // read item.label
                itemLabel2 = item.label;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.selected ? @string/iconf_roundcheckfill : @string/empty_string
            itemLabel1 = (itemSelected) ? getRoot().getResources().getString(R.string.iconf_roundcheckfill) : getRoot().getResources().getString(R.string.empty_string);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkIcon, itemLabel1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel2);
        }
    }

    public static ListItemNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemNormalBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_normal, root, attachToRoot, bindingComponent);
    }

    public static ListItemNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemNormalBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_normal, null, false), bindingComponent);
    }

    public static ListItemNormalBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemNormalBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag found when the view's root tag does not name this
        // layout.
        if (!"layout/listitem_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemNormalBinding(bindingComponent, view);
    }
}
