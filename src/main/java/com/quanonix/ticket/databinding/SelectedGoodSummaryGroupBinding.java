/*
 * Binds a group header row of a selection summary to a GoodSummaryGroup item and a
 * FoodSelectionPresenter. Each setter stores its variable, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. The item supplies the title and subtitle texts, and the divider
 * and spacer show only when the item's items list is null. A click on the icon is forwarded to the
 * presenter's onGroupClick with whatever item is current at click time.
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

import com.quanonix.ticket.app.presenter.contract.FoodSelectionPresenter;
import com.quanonix.ticket.app.ui.adapter.goods.GoodSummaryGroup;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * Implements the click Listener so that the one OnClickListener built in the constructor routes
 * clicks back into _internalCallbackOnClick.
 */
public class SelectedGoodSummaryGroupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final IconfontTextView icon;
    @NonNull
    private final RelativeLayout root;

    @NonNull
    private final View divider;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final Space spacer;
    /**
     * May be null; a pass with a null item sets both texts to null and shows the divider and
     * spacer, because a missing item counts as a null items list.
     */
    @Nullable
    private GoodSummaryGroup mItem;
    @Nullable
    private FoodSelectionPresenter mPresenter;
    @android.support.annotation.NonNull  private final View.OnClickListener mClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SelectedGoodSummaryGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the six bound views into an array by binding index; the casts below depend on
        // that index order matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icon = (IconfontTextView) bindings[1];
        // Clears each view's binding tag once it has been mapped.
        this.icon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.spacer = (Space) bindings[4];
        this.spacer.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; it is the only listener here, so
        // the id is never checked there.
        this.mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which wires the click listener and binds whatever item
        // is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It also falls inside the 0x5 mask, so a full rebind
                // refreshes the item-driven views as well as attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until a binding pass consumes the flags, and again after
                // any setter call.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Each known variable id is routed to its typed setter; any other id returns false and
            // changes nothing.
            if (67 == variableId) {
                setPresenter((FoodSelectionPresenter) variable);
            }
            else if (79 == variableId) {
                setItem((GoodSummaryGroup) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable GoodSummaryGroup Item) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits accumulate until executeBindings runs, so several setter calls before that pass are
        // folded into one pass.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public GoodSummaryGroup getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable FoodSelectionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public FoodSelectionPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got 0), so field-change
        // callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvTitleItemTitle = null;
        String tvSubtitleGroupItemsSubtitle = null;
        boolean groupItemsNull = false;
        List groupItems = null;
        GoodSummaryGroup item = mItem;
        FoodSelectionPresenter presenter = mPresenter;
        int androidDatabindingComputedViewVISIBLE0x8Tvalue = 0;

        // The 0x5 mask is the item bit or the full-rebind bit. A presenter-only change (0x2) skips
        // all view work, since the presenter is read only at click time.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, the title, subtitle and items all stay null.
                if (item != null) {
                        // read item.subtitle
                        tvSubtitleGroupItemsSubtitle = item.subtitle;
                        // read item.title
                        tvTitleItemTitle = item.title;
                        // read item.items
                        groupItems = item.items;
                }


                // read item.items == null
                groupItemsNull = (groupItems) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(groupItemsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.items == null ? View.VISIBLE : View.GONE
                androidDatabindingComputedViewVISIBLE0x8Tvalue = (groupItemsNull) ? (0) : (8);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // Attached only on a full rebind, since the listener object never changes after
                // construction.
                this.icon.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The divider and spacer share one value: 0 (VISIBLE) when item.items is null, 8
                // (GONE) otherwise. For example, a non-null but empty list hides both views.
                this.divider.setVisibility(androidDatabindingComputedViewVISIBLE0x8Tvalue);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleItemTitle);
            TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleGroupItemsSubtitle);
            this.spacer.setVisibility(androidDatabindingComputedViewVISIBLE0x8Tvalue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FoodSelectionPresenter presenter = mPresenter;
        // item
        GoodSummaryGroup item = mItem;


        // The presenter and item are copied to locals first. A null presenter drops the click,
        // while a null item is still passed to onGroupClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onGroupClick(item);
        }
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the selected_good_summary_group layout and returns the binding
        // created for it, hence the cast.
        return (com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.selected_good_summary_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view directly.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.selected_good_summary_group, null, false), bindingComponent);
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a view from another
        // layout. It throws a RuntimeException before the constructor's casts can fail.
        if (!"layout/selected_good_summary_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.items == null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.items == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
