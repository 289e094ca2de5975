/*
 * Binds one coupon row: a CouponVo's name, code, policy text and bound card number fill four
 * TextViews, and the coupon's canUse result sets the enabled state of three of them. setCoupon
 * stores the object and sets dirty bit 0x1. executeBindings recomputes and writes every value in
 * one pass when bit 0x1 or the full-invalidation bit 0x4 is set. The coupon is not registered as
 * observable, so changes inside an already bound CouponVo show only after setCoupon or
 * invalidateAll is called again.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;

public class AdapterCouponBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider has an id but no binding expression, so it is found through this map and
        // placed in slot 5. Slots 1 to 4 are the tagged, bound text views.
        sViewsWithIds.put(R.id.ac_line, 5);
    }

    // views
    public final TextView bindCardView;
    public final View divider;
    private final LinearLayout root;
    private final TextView nameView;
    private final TextView codeView;
    private final TextView policyView;
    // variables
    private CouponVo coupon;
    // dirty flag
    private long dirtyFlags = -1;

    public AdapterCouponBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Zero observable slots are reserved, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.bindCardView = (TextView) bindings[4];
        this.bindCardView.setTag(null);
        this.divider = (View) bindings[5];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.codeView = (TextView) bindings[2];
        this.codeView.setTag(null);
        this.policyView = (TextView) bindings[3];
        this.policyView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside the 0x5 mask used by executeBindings, so every view is refilled
                // on the next pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (37 == variableId) {
                // position is accepted but not bound
            }
            else if (41 == variableId) {
                setCoupon((CouponVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPosition(Integer Position) {
    }
    public Integer getPosition() {
        return null;
    }
    /**
     * Marks bit 0x1 without updateRegistration, so only this call, not later changes inside the
     * CouponVo, schedules a rebind.
     */
    public void setCoupon(CouponVo Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public CouponVo getCoupon() {
        return coupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable objects.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setCoupon call that arrives during
        // binding leaves new bits set and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean canUse = false;
        java.lang.String couponCoupon = null;
        java.lang.String bindCardText = null;
        java.lang.String policyCodeString = null;
        java.lang.String couponName = null;
        com.quanonix.ticket.app.presenter.vModel.CouponVo coupon = this.coupon;
        java.lang.String policybindCard = null;
        java.lang.String couponWaring = null;
        java.lang.String bindCard = null;

        boolean couponBindCardMUNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // When coupon is null, every string stays null and canUse stays false, so the
                // name, code and policy views end up disabled.
                if (coupon != null) {
                    // read coupon.couponCode
                    couponCoupon = coupon.getCouponCode();
                    // read coupon.canUse()
                    canUse = coupon.canUse();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.usePolicyDesc
                    policybindCard = coupon.getUsePolicyDesc();
                    // read coupon.bindCardNumber
                    bindCard = coupon.getBindCardNumber();
                    // read coupon.warning
                    couponWaring = coupon.getWarning();
                }


                // read ObjectUtil.getInstance().isEmpty(coupon.bindCardNumber)
                couponBindCardMUNull = com.quanonix.ticket.common.util.ObjectUtil.getInstance().isEmpty((Object) bindCard);
            // read getString(R.string.bindcard) + coupon.bindCardNumber
            bindCardText = getRoot().getResources().getString(R.string.bindcard) + bindCard;
            // read (coupon.usePolicyDesc) + (coupon.warning)
            policyCodeString = (policybindCard) + (couponWaring);
        }
        // Uses the same 0x5 mask as the block above, so views are written only when their values
        // were just computed.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bindCardView, bindCardText);
            // GONE removes the bind-card line from the layout when ObjectUtil reports the number
            // as empty. Otherwise it is shown as the bindcard resource text followed directly by
            // the number, with no separator.
            this.bindCardView.setVisibility(((couponBindCardMUNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // canUse drives the enabled state of the name, code and policy views only. The
            // bind-card view keeps its enabled state.
            this.nameView.setEnabled(canUse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, couponName);
            this.codeView.setEnabled(canUse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, couponCoupon);
            this.policyView.setEnabled(canUse);
            // The policy text is usePolicyDesc immediately followed by the warning, with nothing
            // in between. For example, "Weekdays" and "Expires soon" give "WeekdaysExpires soon".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyView, policyCodeString);
        }
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterCouponBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_coupon, root, attachToRoot, bindingComponent);
    }
    public static AdapterCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCouponBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent sends the view through bind, so the tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.adapter_coupon, null, false), bindingComponent);
    }
    public static AdapterCouponBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCouponBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the coupon row layout, including one with a null tag,
        // by throwing a RuntimeException.
        if (!"layout/adapter_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCouponBinding(bindingComponent, view);
    }

    
}
