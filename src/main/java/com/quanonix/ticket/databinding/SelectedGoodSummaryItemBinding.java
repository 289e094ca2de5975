/*
 * Binds a summary item row to three plain variables: a title, a description and a selected flag.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * updates only the views whose bit, or the full-rebind bit 0x8, is set. The title and description
 * go straight into their TextViews, and the selected flag shows the divider and spacer when true
 * and hides them when false. No variable is observable, so changes reach the views only through
 * the setters or setVariable.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

/**
 * No click listener is involved; this binding only pushes values into views.
 */
public class SelectedGoodSummaryItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final View divider;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final Space spacer;
    /**
     * Null until set; a pass with a null title still calls setText with null.
     */
    @Nullable
    private String mTitle;
    private boolean mSelected;
    @Nullable
    private String mDescription;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SelectedGoodSummaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the five bound views by binding index; the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.tvDescription = (TextView) bindings[1];
        this.tvDescription.setTag(null);
        this.spacer = (Space) bindings[3];
        this.spacer.setTag(null);
        // Stores this binding on the root view so the view can be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and each of the three update masks includes it, so
                // the first pass writes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Routes each known variable id to its typed setter; any other id returns false
            // without touching state.
            if (33 == variableId) {
                setTitle((String) variable);
            }
            else if (49 == variableId) {
                // The cast unboxes to a boolean, so passing null for this id throws a
                // NullPointerException.
                setSelected((boolean) variable);
            }
            else if (102 == variableId) {
                setDescription((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The value is stored before its dirty bit is set, so the rebind requested below sees it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bits from several setter calls made before a pass accumulate and are applied
        // together in that one pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super constructor got 0), so no field change
        // ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps setter calls made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean selected = mSelected;
        java.lang.String description = mDescription;
        int androidDatabindingComputedViewVISIBLE0x8Tvalue = 0;

        // 0xa is the selected bit or the full-rebind bit; only then is visibility recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read selected ? View.VISIBLE : View.GONE
            androidDatabindingComputedViewVISIBLE0x8Tvalue = (selected) ? (0) : (8);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the title bit or the full-rebind bit, so a description-only change leaves the
            // title untouched.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both views take the same value: selected true gives 0 (VISIBLE), false gives 8
            // (GONE). The flag defaults to false, so the first pass hides both unless it was set
            // earlier.
            this.divider.setVisibility(androidDatabindingComputedViewVISIBLE0x8Tvalue);
            this.spacer.setVisibility(androidDatabindingComputedViewVISIBLE0x8Tvalue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the description bit or the full-rebind bit.
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the selected_good_summary_item layout and returns its binding,
        // hence the cast.
        return (com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.selected_good_summary_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then binds the root view directly.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.selected_good_summary_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag fails here with a RuntimeException,
        // before the constructor's casts.
        if (!"layout/selected_good_summary_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selected
        flag 2 (0x4L): description
        flag 3 (0x8L): null
        flag 4 (0x10L): selected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
