/*
 * Binds a list view and an included header to a SelectItemViewModel, a Skin and an Integer index,
 * and sends the header's primary clicks to the view model. The view model and three of its
 * observable members (item, title and count) are registered as observed fields 0 to 3, and their
 * change notifications set dirty bits through onFieldChange. executeBindings reads and clears the
 * bits, re-reads and re-registers only the members whose bits are set, then applies the layout id,
 * list data and count to the list view and the click listener, skin and presenter to the header.
 * Instances come from the static inflate and bind methods, which check the root view's tag.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.SelectItemViewModel;
import com.quanonix.ticket.app.presenter.content.TitleBarContract.TitleBarView;
import com.quanonix.ticket.app.presenter.vModel.SelectableVo;

public class ActivitySelectItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Three slots: 0 is the root layout, 1 the list view and 2 the included header. No views are
     * mapped by id alone, so sViewsWithIds is null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{2}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }
    // views
    public final ListView listView;
    /**
     * Receives the click callback, the skin and the view model's item as its presenter.
     */
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final LinearLayout rootLayout;
    // variables
    private Skin mSkin;
    private SelectItemViewModel mViewModel;
    private Integer mIndex;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivitySelectItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observed local fields. It matches the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 view model, 0x2 item, 0x4 title, 0x8 count, 0x10 skin, 0x20 index,
                // 0x40 invalidate all. Assigning 0x40 is enough because every mask below includes
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, and nothing is stored.
        if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (162 == variableId) {
            setIndex((Integer) variable);
        }
        else if (182 == variableId) {
            setViewModel((SelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public Integer getIndex() {
        return mIndex;
    }
    public void setViewModel(SelectItemViewModel ViewModel) {
        // Moves observed field 0 from any previous view model to this one before the field is
        // replaced. After that, this object's notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public SelectItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration. A true result marks this
        // binding dirty so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SelectItemViewModel) object, fieldId);
            case 1 :
                return onChangeItem((TitleBarView) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<ObservableListAdapter<SelectableVo>>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SelectItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the view-model bit. Any other id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(TitleBarView Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new adapter set on the title field sets bit 0x4. That bit makes executeBindings re-read
     * the value and pass it to setListData.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<ObservableListAdapter<SelectableVo>> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A count change sets bit 0x8, which leads to notifyDataChanged with the new value.
     */
    private boolean onChangeViewModelCount(android.databinding.ObservableInt ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock, so a change that arrives during
            // this pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        ObservableListAdapter<SelectableVo> viewModelTitleGetListData = null;
        int androidDatabindingViewModelCountGet = 0;
        Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.content.TitleBarContract.TitleBarView viewModelItem = null;
        java.lang.Integer index = mIndex;
        SelectItemViewModel viewModel = mViewModel;
        android.databinding.ObservableInt androidDatabindingViewModelCount = null;
        android.databinding.ObservableField<ObservableListAdapter<SelectableVo>> viewModelTitle = null;

        // 0x4f covers the view model, item, title, count and invalidate-all bits. The view model's
        // members are read only when one of these is set.
        if ((dirtyFlags & 0x4fL) != 0) {


            // The item is re-read when the view model, the item or everything changed.
            // Re-registering moves observation to the current item object, and a null view model
            // gives a null item.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read viewModel.item
                    viewModelItem = (viewModel != null) ? viewModel.item : null;
                    updateRegistration(1, viewModelItem);
                }
            // With a null view model or a null title field, the list data stays null and null is
            // passed to setListData.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGetListData = viewModelTitle.get();
                }
            }
            // With a null view model or a null count field, the count stays 0, and 0 is what
            // notifyDataChanged receives.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read viewModel.count
                    androidDatabindingViewModelCount = (viewModel != null) ? viewModel.count : null;
                    updateRegistration(3, androidDatabindingViewModelCount);
                if (androidDatabindingViewModelCount != null) {
                    // read viewModel.count.get()
                    androidDatabindingViewModelCountGet = androidDatabindingViewModelCount.get();
                }
            }
        }
        // 0x60 means the index bit or the invalidate-all bit, so setIndex alone (0x20) reapplies
        // only the layout id.
        if ((dirtyFlags & 0x60L) != 0) {
                com.quanonix.mvvm.adapter.ViewBindingAdapters.setLayoutId(this.listView, index);
        }
        // Uses the same mask as the read block above, so the value passed here was read in this
        // pass.
        if ((dirtyFlags & 0x45L) != 0) {
                com.quanonix.mvvm.adapter.ViewBindingAdapters.setListData(this.listView, viewModelTitleGetListData);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                com.quanonix.mvvm.adapter.ViewBindingAdapters.notifyDataChanged(this.listView, androidDatabindingViewModelCountGet);
        }
        // The callback object never changes, so it is only handed to the header on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
                this.headerBinding.setPrimaryClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.headerBinding.setSkin(skin);
        }
        // The presenter is the view model's item and follows the same 0x43 mask as its read, so a
        // new view model or a changed item updates it.
        if ((dirtyFlags & 0x43L) != 0) {
                this.headerBinding.setPresenter(viewModelItem);
        }
        // Makes the header apply the forwarded values now, instead of on its own later pass.
        headerBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        SelectItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback. A click that arrives
        // before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }


    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_item, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check also covers this path.
        return bind(inflater.inflate(R.layout.activity_select_item, null, false), bindingComponent);
    }
    public static ActivitySelectItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/activity_select_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectItemBinding(bindingComponent, view);
    }
}
