/*
 * Binds a coupons list screen to a view model and to plain values: tip text, list index, skin,
 * header title and status. It drives a list view, a title text, a bottom bar, an included header
 * and an included fail-and-refresh panel. Setters and observable callbacks each set bits in
 * dirtyFlags. executeBindings then takes a snapshot of those bits, re-reads only the view-model
 * fields whose masks match, and re-registers observation on the objects it reads (tips, loading
 * flag and item model). Tapping the refresh panel's primary control calls refresh on the current
 * view model. The inflate and bind helpers create instances and check that the root tag matches
 * this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class MineCouponsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Eight mapped views; the header and fail-refresh includes take slots 4 and 5 under the root
     * at index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set, then the constructor replaces it with the full-rebind bit 0x800.
     */
    private long dirtyFlags = -1;
    public final Button confirmButton;
    public final TextView titleText;
    public final TextView tipsText;
    public final ListView listView;
    private final RelativeLayout rootLayout;
    public final HeaderEnsureBackBinding headerInclude;
    private final FailRefreshBinding failRefreshInclude;
    private final LinearLayout bottomLayout;
    // variables
    private String tipText;
    private Integer index;
    private Skin skin;
    private String headerTitle;
    /**
     * Observed through local slot 1 once it is set, so a change on the whole object sets bit 0x2.
     */
    private com.quanonix.ticket.app.presenter.card.CouponViewModel couponViewModel;
    private Integer status;
    // listeners
    private final View.OnClickListener callback;

    // included header and fail-refresh layouts and views that carry an id
    static {
        INCLUDES.setIncludes(0,
                new String[]{"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"}, new int[]{4, 5},
                new int[]{R.layout.include_mvvm_header_ensure_back, R.layout.include_mvvm_faill_refresh});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.amc_tv_tips, 6);
        VIEWS_WITH_IDS.put(R.id.amc_bun_get, 7);
    }

    public MineCouponsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves 5 observable slots, numbered 0 to 4, which onFieldChange uses to tell the
        // watched objects apart.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.confirmButton = (Button) bindings[7];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.tipsText = (TextView) bindings[6];
        this.listView = (ListView) bindings[2];
        this.listView.setTag(null);
        this.headerInclude = (HeaderEnsureBackBinding) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshInclude = (FailRefreshBinding) bindings[5];
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed back to _internalCallbackOnClick. The callback is created before
        // invalidateAll so the first pass can install it.
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x800 falls inside every mask tested in executeBindings, so a full pass re-reads
                // and re-applies everything whatever bits were pending before.
                dirtyFlags = 0x800L;
        }
        headerInclude.invalidateAll();
        // Both includes are invalidated too, because executeBindings runs their pending bindings
        // at the end.
        failRefreshInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (failRefreshInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each known id to its typed setter, with a ClassCastException if the value has the
        // wrong type. Unknown ids return false without touching state.
        switch (variableId) {
            case 50 :
                setTipText((String) variable);
                break;
            case 42 :
                setIndex((Integer) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 72 :
                setHeaderTitle((String) variable);
                break;
            case 182 :
                setViewModel((com.quanonix.ticket.app.presenter.card.CouponViewModel) variable);
                break;
            case 173 :
                setStatus((Integer) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        synchronized (this) {
            // Every setter follows the same order: store the value, set its bit under the lock,
            // notify, then request a deferred rebind.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public String getTipText() {
        return tipText;
    }

    public void setIndex(Integer index) {
        this.index = index;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public Integer getIndex() {
        return index;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.card.CouponViewModel viewModel) {
        // Moves observation from any previous view model to this one before storing it, so a later
        // whole-object change reaches onChangeViewModel.
        updateRegistration(1, viewModel);
        this.couponViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the tips, loading-flag and item-model masks, so a new view
            // model makes executeBindings re-read and re-register all three fields.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.card.CouponViewModel getViewModel() {
        return couponViewModel;
    }

    public void setStatus(Integer status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public Integer getStatus() {
        return status;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to a handler. A handler returns true only for a change it
        // recognises, and that return value is what triggers a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTips((android.databinding.ObservableField<com.quanonix.mvvm.adapter.observable.ObservableListAdapter<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.card.CouponViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemModel((com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter) object, fieldId);
            case 4 :
                return onChangeHeaderInclude((com.quanonix.ticket.databinding.HeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTips(android.databinding.ObservableField<com.quanonix.mvvm.adapter.observable.ObservableListAdapter<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>> ViewModelTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 on the tips field sets bit 0x1, which is caught by the 0x803 mask, so
                // only the list data is re-read.
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.card.CouponViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(android.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemModel(com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter ItemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // This field id on the item model sets 0x400, which lies only in 0xc0a, so the item
            // model is re-read and the bottom bar visibility is recomputed.
            case 152: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.quanonix.ticket.databinding.HeaderEnsureBackBinding HeaderInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // this pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tipText = this.tipText;
        java.lang.Integer index = this.index;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String headerTitle = this.headerTitle;
        com.quanonix.ticket.app.presenter.card.CouponViewModel viewModel = this.couponViewModel;
        com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter viewModelItemModel = null;
        android.databinding.ObservableBoolean viewModelLoadingFlag = null;
        com.quanonix.mvvm.adapter.observable.ObservableListAdapter viewModelTipsGet = null;
        boolean viewModelItemModel_btAddEnabled = false;
        java.lang.Integer status = this.status;
        java.lang.Integer viewModelLoadingFlagGetInt = 0;
        boolean viewModelLoadingFlagGet = false;
        android.databinding.ObservableField viewModelTips = null;
        int viewModelItemModel_btAddEnabledViewGONEViewVISIBLE = 0;
        // The outer gate 0xc0f covers tips, the view model, the loading flag, the item model, its
        // enabled field and a full rebind. Any other change skips every view-model read.
        if ((dirtyFlags & 0xc0fL) != 0) {

                if ((dirtyFlags & 0x803L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.tips
                            viewModelTips = viewModel.tips;
                        }
                        // Re-registers slot 0 on whichever tips field was just read. If the view
                        // model is null, null is registered and a null list reaches the adapter.
                        updateRegistration(0, viewModelTips);

                        if (viewModelTips != null) {
                            // read ViewModel.tips.get()
                            viewModelTipsGet = ((com.quanonix.mvvm.adapter.observable.ObservableListAdapter<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>) viewModelTips.get());
                        }
                }
                if ((dirtyFlags & 0x806L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.loadingFlag
                            viewModelLoadingFlag = viewModel.loadingFlag;
                        }
                        // Registers the current loading flag in slot 2, so toggling it sets 0x4
                        // and re-enters this block.
                        updateRegistration(2, viewModelLoadingFlag);

                        if (viewModelLoadingFlag != null) {
                            // read ViewModel.loadingFlag.get()
                            viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                        }
                    if((dirtyFlags & 0x806L) != 0) {
                        if(viewModelLoadingFlagGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read ViewModel.loadingFlag.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingFlagGetInt = ((viewModelLoadingFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc0aL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.itemModel
                            viewModelItemModel = viewModel.itemModel;
                        }
                        // Watches the item model in slot 3 for both whole-object changes (bit 0x8)
                        // and its enabled field (bit 0x400).
                        updateRegistration(3, viewModelItemModel);

                        if (viewModelItemModel != null) {
                            // read ViewModel.itemModel.btAddEnabled
                            viewModelItemModel_btAddEnabled = viewModelItemModel.btAddEnabled;
                        }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(viewModelItemModel_btAddEnabled) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read ViewModel.itemModel.btAddEnabled ? View.GONE : View.VISIBLE
                        viewModelItemModel_btAddEnabledViewGONEViewVISIBLE = ((viewModelItemModel_btAddEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // Written only when the loading flag, the view model or a full rebind is flagged,
            // which are exactly the cases where the value above was computed.
            this.titleText.setVisibility(viewModelLoadingFlagGetInt);
        }
        if ((dirtyFlags & 0x840L) != 0 && index != null) {
            // Runs when index changes or on a full rebind, once index is set.
            com.quanonix.mvvm.adapter.ViewBindingAdapters.setLayoutId(this.listView, index.intValue());
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Writes only under the tips, view-model or full bits. It may pass null when the view
            // model or its tips field is absent.
            com.quanonix.mvvm.adapter.ViewBindingAdapters.setListData(this.listView, viewModelTipsGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // Re-applied when either the status bit 0x200 or the skin bit 0x80 is set, so both
            // values always reach the adapter together.
            com.quanonix.mvvm.adapter.ViewBindingAdapters.setSkin(this.listView, status, skin);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // headerTitle is fed to the header's subtitle, and tipText to its title, in the line
            // after next.
            this.headerInclude.setSubtitle(headerTitle);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.headerInclude.setTitle(tipText);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.headerInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The callback instance never changes, so installing it only on a full rebind is
            // enough.
            this.failRefreshInclude.setPrimaryClickListener(callback);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            // Hands the possibly null item model to the fail-refresh panel whenever the view model
            // or the item model changes.
            this.failRefreshInclude.setExchangeState(viewModelItemModel);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {
            // Mask 0xc0a matches the block that computed this visibility, so the value is never
            // stale here.
            this.bottomLayout.setVisibility(viewModelItemModel_btAddEnabledViewGONEViewVISIBLE);
        }
        // Both includes run their pending bindings immediately, so the values set above appear in
        // the same pass.
        this.headerInclude.executePendingBindings();
        this.failRefreshInclude.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int viewId, View callbackArg0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.card.CouponViewModel viewModel = this.couponViewModel;

        // Reads the field once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call. With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loadingFlag
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): headerInclude
        flag 5 (0x20L): tipText
        flag 6 (0x40L): index
        flag 7 (0x80L): skin
        flag 8 (0x100L): headerTitle
        flag 9 (0x200L): status
        flag 10 (0x400L): itemModel.btAddEnabled
        flag 11 (0x800L): null
    flag mapping end*/

    public static MineCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineCouponsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_coupons, root, attachToRoot, bindingComponent);
    }
    public static MineCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineCouponsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_mine_coupons, null, false), bindingComponent);
    }
    public static MineCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineCouponsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root tag names this layout, which keeps the slot casts in the
        // constructor valid.
        if (!"layout/activity_mine_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCouponsBinding(bindingComponent, view);
    }
}
