/*
 * Binds one goods row that wraps an included goods_item layout with a privilege strip, a mark view
 * and a divider, all driven by a GoodVo and a FoodSelectionPresenter. Setters store the value, set
 * its bit in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits,
 * pushes only the affected values into the views, then flushes the included binding. The GoodVo is
 * registered as observable field 0, so its change notices come back through onFieldChange and mark
 * the same bit that setGoodVo does. The presenter is not observed and is re-applied only when it
 * is reassigned. Instances come from the static inflate or bind methods, which require the root
 * view to carry this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.MarkView;

public class PrivilegeGoodsItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final View dividerView;
    private final GoodsItemBinding goodsItem;
    private final LinearLayout container;
    private final View privilegeLayout;
    private final MarkView markView;
    // variables
    private GoodVo goodVo;
    private FoodSelectionPresenter shareVo;

    static {
        // The root (binding index 0) includes goods_item, and that included binding is stored at
        // index 4 of the five-slot array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"goods_item"},
            new int[] {4},
            new int[] {R.layout.goods_item});
        // No view here is kept only for its id, so there is no id-to-slot table.
        sViewsWithIds = null;
    }

    public PrivilegeGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; only the GoodVo, as field 0, is
        // registered.
        super(bindingComponent, root, 1);
        // mapBindings fills five slots by layout index, and each cast below depends on that fixed
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsItem = (GoodsItemBinding) bindings[4];
        this.container = (LinearLayout) bindings[0];
        // The lookup tags used while mapping are cleared, so the views carry none of them
        // afterwards.
        this.container.setTag(null);
        this.privilegeLayout = (View) bindings[1];
        this.privilegeLayout.setTag(null);
        this.markView = (MarkView) bindings[2];
        this.markView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and 0x6 masks of executeBindings, so this one bit
                // refreshes every view and both child setters. It is assigned rather than OR-ed
                // because it already covers any pending bits.
                mDirtyFlags = 0x4L;
        }
        // The included row is invalidated here too, because executeBindings only pushes values
        // into it and never invalidates it.
        goodsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (67 == variableId) {
            setShareVo((FoodSelectionPresenter) variable);
        }
        else if (61 == variableId) {
            setGoodVo((GoodVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShareVo(FoodSelectionPresenter shareVo) {
        this.shareVo = shareVo;
        // Bit 0x2 only reaches the setPresenter call on the included row, because none of this
        // layout's own views depend on the presenter.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public FoodSelectionPresenter getShareVo() {
        return shareVo;
    }
    public void setGoodVo(GoodVo goodVo) {
        // Moves the field-0 observer, so the previous GoodVo stops reporting here and change
        // notices from the new one reach onFieldChange.
        updateRegistration(0, goodVo);
        this.goodVo = goodVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public GoodVo getGoodVo() {
        return goodVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodVo((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodVo(GoodVo goodVo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 re-marks the GoodVo; any other property id returns false and causes
            // no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int privilegeLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int dividerViewAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String goodVoPrivText2 = null;
        int markViewAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        FoodSelectionPresenter shareVo = this.shareVo;
        boolean goodVoLastInGroup = false;
        int goodVoHasPrivillegeViewVISIBLEViewGONE = 0;
        boolean goodVoHasPrivillege = false;
        GoodVo goodVo = this.goodVo;
        java.lang.String goodVoPrivText1 = null;

        // With hasPrivillege true and lastInGroup false, the privilege layout, mark view and
        // divider are all VISIBLE. lastInGroup true hides only the divider, and hasPrivillege
        // false hides all three. A null GoodVo leaves both flags false, so all three are GONE and
        // both mark texts are null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goodVo != null) {
                // read goodVo.hasPrivillege
                goodVoHasPrivillege = goodVo.isHasPrivillege();
                // read goodVo.lastInGroup
                goodVoLastInGroup = goodVo.isLastInGroup();
                // read goodVo.privText1
                goodVoPrivText1 = goodVo.getPrivText1();
                // read goodVo.privText2
                goodVoPrivText2 = goodVo.getPrivText2();
            }


            // read goodVo.hasPrivillege ? View.VISIBLE : View.GONE
            goodVoHasPrivillegeViewVISIBLEViewGONE = ((goodVoHasPrivillege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goodVo.hasPrivillege ? View.VISIBLE : View.GONE
            markViewAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((goodVoHasPrivillege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goodVo.hasPrivillege ? View.VISIBLE : View.GONE
            privilegeLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((goodVoHasPrivillege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goodVo.lastInGroup ? View.GONE : goodVo.hasPrivillege ? View.VISIBLE : View.GONE
            dividerViewAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((goodVoLastInGroup) ? (android.view.View.GONE) : (goodVoHasPrivillegeViewVISIBLEViewGONE));
        }

        // The GoodVo, even when null, is forwarded to the included row whenever bit 0x1 or the
        // full-invalidate bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.goodsItem.setGoodVo(goodVo);
            this.privilegeLayout.setVisibility(privilegeLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.markView.setVisibility(markViewAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.markView.setMarkText1(goodVoPrivText1);
            this.markView.setMarkText2(goodVoPrivText2);
            this.dividerView.setVisibility(dividerViewAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsItem.setPresenter(shareVo);
        }
        // Flushes the included row now, so it updates in this same pass instead of waiting for its
        // own scheduled rebind.
        goodsItem.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodVo
        flag 1 (0x2L): shareVo
        flag 2 (0x4L): null
    flag mapping end*/

    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates privilege_goods_item into the given parent and returns its
        // binding, which is cast to this type.
        return (PrivilegeGoodsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.privilege_goods_item, root, attachToRoot, bindingComponent);
    }
    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and binds the root
        // through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.privilege_goods_item, null, false), bindingComponent);
    }
    public static PrivilegeGoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PrivilegeGoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is rejected with a RuntimeException rather than being
        // bound with the wrong view slots.
        if (!"layout/privilege_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrivilegeGoodsItemBinding(bindingComponent, view);
    }
}
