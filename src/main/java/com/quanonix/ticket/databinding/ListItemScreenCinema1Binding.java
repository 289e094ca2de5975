/*
 * Binds one String to the single TextView of a LinearLayout list row. setText or setVariable
 * stores the string and sets a dirty bit. executeBindings takes and clears the bits under the
 * instance lock and writes the string to the view, which is cleared when the string is null. The
 * string is a plain value with no change notifications, so new text needs another setText call.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class ListItemScreenCinema1Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView textView;
    private final LinearLayout mboundView0;
    // variables
    private String text;
    /**
     * All bits stay set until invalidateAll; 0x1 marks new text and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListItemScreenCinema1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed-field slots, since a String cannot be watched.
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Ensures a first pass that binds null text before any setText call.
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
            // Only id 129 is handled; other ids return false.
            case 129:
                setText((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about the variable, then schedules the rebind that
        // runs executeBindings.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed in one locked step so text set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // Example: setText("A") after the initial pass leaves the flags at 0x1, so the mask 0x3
        // matches and the view gets "A".
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public static ListItemScreenCinema1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemScreenCinema1Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema1, root, attachToRoot, bindingComponent);
    }

    public static ListItemScreenCinema1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema1Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.listitem_screen_cinema1, null, false), bindingComponent);
    }

    public static ListItemScreenCinema1Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema1Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view is not this layout's root.
        if (!"layout/listitem_screen_cinema1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemScreenCinema1Binding(bindingComponent, view);
    }
}
