/*
 * Binds one online-coupon row: an OnlineCouponVo's name, coupon code and a combined policy text
 * fill three TextViews. setOnlineCoupon registers the object in observable slot 0. A whole-object
 * change notification from it therefore sets dirty bit 0x1 through onFieldChange and schedules a
 * rebind, just as calling the setter again would. executeBindings takes and clears the bits under
 * the lock and rewrites all three texts whenever bit 0x1 or the full-invalidation bit 0x4 is set.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public class AdapterOnlineCouponLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider has an id but no binding expression, so it is looked up through this map and
        // stored in slot 4, after the root and the three bound text views.
        sViewsWithIds.put(R.id.ac_line, 4);
    }

    // views
    public final View divider;
    private final LinearLayout root;
    private final TextView nameView;
    private final TextView codeView;
    private final TextView policyView;
    // variables
    private OnlineCouponVo onlineCoupon;
    // dirty flag
    private long dirtyFlags = -1;

    public AdapterOnlineCouponLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // One observable slot is reserved, and setOnlineCoupon uses it as local field id 0.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[4];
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
                // 0x4 is inside the 0x5 mask in executeBindings, so all three texts are recomputed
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
            // Unknown ids return false. A value that is not an OnlineCouponVo fails at the cast.
            if (125 == variableId) {
                setOnlineCoupon((OnlineCouponVo) variable);
            }
            else if (145 == variableId) {
                // position is accepted but not bound
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnlineCoupon(OnlineCouponVo OnlineCoupon) {
        // Registering before storing swaps any listener on a previously set coupon for one on the
        // new coupon, so only the current object's notifications mark this row dirty.
        updateRegistration(0, OnlineCoupon);
        this.onlineCoupon = OnlineCoupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public OnlineCouponVo getOnlineCoupon() {
        return onlineCoupon;
    }
    public void setPosition(Integer Position) {
    }
    public Integer getPosition() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so every other local id returns false.
                return onChangeOnlineCoupon((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineCoupon(OnlineCouponVo OnlineCoupon, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Notifications about any other field
            // cause no rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change notification that
        // arrives mid-binding sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String onlineCouponUsePolicyDesc = null;
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo onlineCoupon = this.onlineCoupon;
        java.lang.String onlineCouponName = null;
        java.lang.String onlineCouponWarning = null;
        java.lang.String onlineCouponCouponCode = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // When onlineCoupon is null the four reads are skipped and their locals keep null.
                if (onlineCoupon != null) {
                    // read onlineCoupon.getName()
                    onlineCouponName = onlineCoupon.getName();
                    // read onlineCoupon.getWarning()
                    onlineCouponWarning = onlineCoupon.getWarning();
                    // read onlineCoupon.couponCode
                    onlineCouponCouponCode = onlineCoupon.getCouponCode();
                    // read onlineCoupon.getUsePolicyDesc()
                    onlineCouponUsePolicyDesc = onlineCoupon.getUsePolicyDesc();
                }


                // read ((((onlineCoupon.getUsePolicyDesc()) + ("("))) + (onlineCoupon.getWarning())) + (")")
                onlineCouponUsePolicyDesc = ((((onlineCouponUsePolicyDesc) + ("(")) + (onlineCouponWarning)) + (")"));
        }
        // Uses the same 0x5 mask as the compute block, so texts are written only after they were
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, onlineCouponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, onlineCouponCouponCode);
            // The policy text has the form description(warning). For example, usePolicyDesc
            // "Weekdays" and warning "3 days left" give "Weekdays(3 days left)".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyView, onlineCouponUsePolicyDesc);
        }
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterOnlineCouponLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_online_coupon_layout, root, attachToRoot, bindingComponent);
    }
    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent sends the view through bind, so the tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.adapter_online_coupon_layout, null, false), bindingComponent);
    }
    public static AdapterOnlineCouponLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterOnlineCouponLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from the online-coupon row layout carries this marker tag. Any
        // other tag, or none, throws a RuntimeException.
        if (!"layout/adapter_online_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOnlineCouponLayoutBinding(bindingComponent, view);
    }

    
}
