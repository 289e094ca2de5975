/*
 * Binds the newer coupon row layout from the coupon alone. setCoupon stores and observes the
 * coupon and raises bit 0x1, and executeBindings then pushes its texts, colours and three
 * drawables onto eight views. The skin, theme colour and presenter accessors match those of the
 * other coupon row binding but store nothing, so setting those values, directly or through
 * setVariable, succeeds and changes nothing. The static inflate and bind factories check the root
 * view's layout tag before building the binding.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public class MyCouponsNewItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all eight come from their position in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout llContainer;
    private final LinearLayout llLeftIcon;
    private final TextView tvName;
    private final TextView tvState;
    private final TextView tvExpireTime;
    private final TextView tvUsePolicy;
    private final ImageView ivMiddle;
    private final TextView tvPrice;
    private OnlineCouponVo mCoupon;
    // Dirty bits: 0x1 coupon, 0x10 full rebind
    private long mDirtyFlags = -1;

    public MyCouponsNewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the one observable slot the coupon uses.
        super(bindingComponent, root, 1);
        // Uses eight slots, with the root container in slot 0 and its bound children in slots 1 to
        // 7. Each view's tag is cleared once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.llLeftIcon = (LinearLayout) bindings[1];
        this.llLeftIcon.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvState = (TextView) bindings[3];
        this.tvState.setTag(null);
        this.tvExpireTime = (TextView) bindings[4];
        this.tvExpireTime.setTag(null);
        this.tvUsePolicy = (TextView) bindings[5];
        this.tvUsePolicy.setTag(null);
        this.ivMiddle = (ImageView) bindings[6];
        this.ivMiddle.setTag(null);
        this.tvPrice = (TextView) bindings[7];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Accepted but not used by this layout
            case 172:
            case 80:
            case 118:
                break;
            case 41:
                setCoupon((OnlineCouponVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Ignores its argument, and the matching getter returns null whatever was set; the same holds
     * for theme colour and presenter.
     */
    public void setSkin(Skin Skin) {
    }

    public Skin getSkin() {
        return null;
    }

    public void setThemeColor(Integer ThemeColor) {
    }

    public Integer getThemeColor() {
        return null;
    }

    public void setPresenter(ItemRemovable Presenter) {
    }

    public ItemRemovable getPresenter() {
        return null;
    }

    /**
     * Registers the coupon in observable slot 0 so its own property changes reach onFieldChange. A
     * null coupon clears every text and drawable on the next bind.
     */
    public void setCoupon(OnlineCouponVo Coupon) {
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public OnlineCouponVo getCoupon() {
        return mCoupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((OnlineCouponVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoupon(OnlineCouponVo Coupon, int fieldId) {
        // Only field id 0 marks the coupon dirty; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int couponCanUseTvStateAndroidColorMainTextTvCouponName0 = 0;
        android.graphics.drawable.Drawable couponRightDrawable = null;
        android.graphics.drawable.Drawable couponLeftDrawable = null;
        java.lang.String couponUsePolicyDesc = null;
        android.graphics.drawable.Drawable couponMiddleDrawable = null;
        boolean couponCanUse = false;
        int couponCanUseTvStateAndroidColorT2TvCouponName0 = 0;
        java.lang.String couponState = null;
        java.lang.String couponExpireTime = null;
        android.text.Spanned couponFormatedPriceLabel = null;
        java.lang.String couponName = null;
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon = mCoupon;

        if ((dirtyFlags & 0x11L) != 0) {
            // With a null coupon all values stay null and couponCanUse stays false, giving the
            // unusable colours.
            if (Coupon != null) {
                couponRightDrawable = Coupon.rightDrawable();
                couponUsePolicyDesc = Coupon.getUsePolicyDesc();
                couponMiddleDrawable = Coupon.middleDrawable();
                couponFormatedPriceLabel = Coupon.getFormatedPriceLabel();
                couponCanUse = Coupon.canUse();
                couponLeftDrawable = Coupon.leftDrawable();
                couponState = Coupon.getState();
                couponExpireTime = Coupon.getExpireTime();
                couponName = Coupon.getName();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (couponCanUse) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: a usable coupon gets main_text on the name and t2 on state, expiry and use
            // policy; an unusable one gets thirdly_text on all four.
            couponCanUseTvStateAndroidColorMainTextTvCouponName0 = couponCanUse ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.main_text)
                    : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            couponCanUseTvStateAndroidColorT2TvCouponName0 = couponCanUse ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.t2)
                    : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The coupon supplies three drawables: the left one as the icon strip background, the
            // middle one as the image and the right one as the price background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llLeftIcon, couponLeftDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, couponName);
            this.tvName.setTextColor(couponCanUseTvStateAndroidColorMainTextTvCouponName0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, couponState);
            this.tvState.setTextColor(couponCanUseTvStateAndroidColorT2TvCouponName0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, couponExpireTime);
            this.tvExpireTime.setTextColor(couponCanUseTvStateAndroidColorT2TvCouponName0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsePolicy, couponUsePolicyDesc);
            this.tvUsePolicy.setTextColor(couponCanUseTvStateAndroidColorT2TvCouponName0);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMiddle, couponMiddleDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPrice, couponRightDrawable);
            // The price label is a Spanned, so it goes through SkinBindingAdapter.setSpannedText
            // rather than the plain text adapter.
            com.quanonix.ticket.app.ui.binding.SkinBindingAdapter.setSpannedText(this.tvPrice, couponFormatedPriceLabel);
        }
    }

    /**
     * With a parent, DataBindingUtil builds the binding and attachToRoot decides whether the row
     * joins the parent.
     */
    public static MyCouponsNewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyCouponsNewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MyCouponsNewItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons_new, root, attachToRoot, bindingComponent);
    }

    public static MyCouponsNewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the row detached, with no parent, before binding it.
     */
    public static MyCouponsNewItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_my_coupons_new, null, false), bindingComponent);
    }

    public static MyCouponsNewItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyCouponsNewItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag,
        // throws.
        if (!"layout/listitem_my_coupons_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCouponsNewItemBinding(bindingComponent, view);
    }
}
