/*
 * Binds one coupon row in a list. The constructor captures the row's views and schedules a full
 * bind. The setters store the coupon, skin, theme colour and presenter and raise dirty bits, and
 * executeBindings later reads and clears those bits to push only the affected text, colours and
 * visibility onto the views. The coupon is also observed, so a change reported by the coupon
 * object itself marks it dirty without a setter call. A tap on iconUse goes through mCallback to
 * _internalCallbackOnClick, which hands the current theme colour to the presenter's removeItem.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MyCouponsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Only llStateAbout is looked up by id and lands
     * in slot 8, while the other views are found by their position tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lmc_ll_state_about, 8);
    }

    public final IconfontTextView iconUse;
    public final LinearLayout llStateAbout;
    public final TextView tvCouponType;
    public final TextView tvCouponName;
    public final TextView tvState;
    public final TextView tvWarning;
    public final TextView tvExpireTime;
    public final TextView tvDiscountValue;
    private final LinearLayout mRootLayout;
    /**
     * Shared click listener with callback id 1, which routes each tap back to
     * _internalCallbackOnClick on this binding.
     */
    private final View.OnClickListener mCallback;
    private ItemRemovable mPresenter;
    private Integer mThemeColor;
    private OnlineCouponVo mCoupon;
    private Skin mSkin;
    // Dirty bits: 0x1 coupon, 0x2 skin, 0x4 themeColor, 0x8 presenter, 0x10 full rebind
    private long mDirtyFlags = -1;

    public MyCouponsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setCoupon fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Collects the root plus its eight child views into a nine-slot array, with the root
        // layout in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconUse = (IconfontTextView) bindings[7];
        // Clears the lookup tag once the view is captured, here and for each tagged view below.
        this.iconUse.setTag(null);
        this.llStateAbout = (LinearLayout) bindings[8];
        this.tvCouponType = (TextView) bindings[2];
        this.tvCouponType.setTag(null);
        this.tvCouponName = (TextView) bindings[1];
        this.tvCouponName.setTag(null);
        this.tvState = (TextView) bindings[6];
        this.tvState.setTag(null);
        this.tvWarning = (TextView) bindings[4];
        this.tvWarning.setTag(null);
        this.tvExpireTime = (TextView) bindings[3];
        this.tvExpireTime.setTag(null);
        this.tvDiscountValue = (TextView) bindings[5];
        this.tvDiscountValue.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the full bind that call schedules can attach this
        // listener to iconUse.
        this.mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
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
            case 41:
                setCoupon((OnlineCouponVo) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            case 80:
                setThemeColor((Integer) variable);
                break;
            case 118:
                setPresenter((ItemRemovable) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the coupon in observable slot 0 before storing it, so later property changes on
     * the object reach onFieldChange. Passing null drops the observation, and the next bind shows
     * empty texts and the unusable colours.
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

    /**
     * Marks only bit 0x2, so the next bind recolours iconUse and leaves the coupon texts alone.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setThemeColor(Integer ThemeColor) {
        this.mThemeColor = ThemeColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public Integer getThemeColor() {
        return mThemeColor;
    }

    public void setPresenter(ItemRemovable Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public ItemRemovable getPresenter() {
        return mPresenter;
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
        // Only field id 0 marks the coupon dirty; any other field id returns false and is ignored.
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
        java.lang.String couponWarning = null;
        java.lang.String couponDiscountValue = null;
        boolean couponCanUse = false;
        java.lang.String couponState = null;
        java.lang.String couponCouponType = null;
        int digit1TvStateAndroidColorGray0 = 0;
        java.lang.String couponExpireTime = null;
        java.lang.String couponName = null;
        java.lang.Integer SkinThemeColor = null;
        Skin Skin = mSkin;
        Integer ThemeColor = mThemeColor;
        ItemRemovable Presenter = mPresenter;
        int couponCouponTypeVisible = 0;
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon = mCoupon;
        boolean couponCouponTypeIsNull = false;
        boolean skinIsNull = false;
        int CouponCouponTypeIsNullDigit1TvStateAndroidColorText_coupon_red0 = 0;
        int androidColorMain_textCouponCanUseDigit1TvStateAndroidColorGray0 = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // With a null coupon every text stays null and couponCanUse stays false, so the row
            // shows the unusable colours.
            if (Coupon != null) {
                couponWarning = Coupon.getWarning();
                couponDiscountValue = Coupon.getDiscountValue();
                couponCanUse = Coupon.canUse();
                couponState = Coupon.getState();
                couponCouponType = Coupon.getCouponType();
                couponExpireTime = Coupon.getExpireTime();
                couponName = Coupon.getName();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (couponCanUse) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // A usable coupon gets red on the discount value, main_text on the name and t2 on
            // warning and expiry; an unusable one gets thirdly_text on all four.
            digit1TvStateAndroidColorGray0 = couponCanUse ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_coupon_red)
                    : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            androidColorMain_textCouponCanUseDigit1TvStateAndroidColorGray0 = couponCanUse ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.main_text)
                    : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            CouponCouponTypeIsNullDigit1TvStateAndroidColorText_coupon_red0 = couponCanUse ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.t2)
                    : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            // A null coupon type hides tvCouponType with GONE instead of showing an empty label.
            couponCouponTypeIsNull = (couponCouponType) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (couponCouponTypeIsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            couponCouponTypeVisible = couponCouponTypeIsNull ? View.GONE : View.VISIBLE;
        }

        // Mask 0x12 means the skin changed or a full rebind is pending, so setting only the coupon
        // (0x1) skips all of the skin work.
        if ((dirtyFlags & 0x12L) != 0) {
            skinIsNull = (Skin) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        boolean SkinThemeColorNullSkinThemeColorNullValue0 = false;

        if ((dirtyFlags & 0x20L) != 0) {
            SkinThemeColor = (Skin != null) ? Skin.getSkinThemeColor() : null;
            SkinThemeColorNullSkinThemeColorNullValue0 = (SkinThemeColor) == (null);
        }
        // Falls back to the default theme colour when the skin or its colour is missing
        boolean useDefaultThemeColor = false;
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: a null skin gives true, and a skin whose getSkinThemeColor returns null
            // also gives true. Only a skin that has a colour gives false and sets bit 0x800.
            useDefaultThemeColor = skinIsNull ? true : SkinThemeColorNullSkinThemeColorNullValue0;
            if ((dirtyFlags & 0x12L) != 0) {
                if (useDefaultThemeColor) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        // When bit 0x800 is set the skin's colour is read again; otherwise the value from above is
        // kept.
        SkinThemeColor = ((dirtyFlags & 0x800L) != 0 && Skin != null) ? Skin.getSkinThemeColor() : SkinThemeColor;
        int SkinThemeColorSkinThemeColorCallSkinThemeColorInt0 = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            // The default path reads the skinThemeColor resource. Otherwise the skin's colour is
            // unboxed, and bit 0x800 was only set after that colour was seen to be non-null.
            SkinThemeColorSkinThemeColorCallSkinThemeColorInt0 = useDefaultThemeColor ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                    : SkinThemeColor.intValue();
        }

        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll
        // rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconUse.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.iconUse.setTextColor(SkinThemeColorSkinThemeColorCallSkinThemeColorInt0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponType, couponCouponType);
            this.tvCouponType.setVisibility(couponCouponTypeVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, couponName);
            this.tvCouponName.setTextColor(androidColorMain_textCouponCanUseDigit1TvStateAndroidColorGray0);
            // tvState gets its text here but no colour.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, couponState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, couponWarning);
            this.tvWarning.setTextColor(CouponCouponTypeIsNullDigit1TvStateAndroidColorText_coupon_red0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, couponExpireTime);
            this.tvExpireTime.setTextColor(CouponCouponTypeIsNullDigit1TvStateAndroidColorText_coupon_red0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountValue, couponDiscountValue);
            this.tvDiscountValue.setTextColor(digit1TvStateAndroidColorGray0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _inputId, View callbackArg_0) {
        final Integer ThemeColor = mThemeColor;
        final ItemRemovable Presenter = mPresenter;

        boolean PresenterPresenterNull0 = (Presenter != null);
        if (PresenterPresenterNull0) {
            Presenter.removeItem(ThemeColor);
        }
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which builds the binding. The parent
     * supplies layout params, and attachToRoot decides whether the row is added to it.
     */
    public static MyCouponsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyCouponsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MyCouponsItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons, root, attachToRoot, bindingComponent);
    }

    public static MyCouponsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the row is inflated detached, with no parent layout params, and then bound
     * directly.
     */
    public static MyCouponsItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_my_coupons, null, false), bindingComponent);
    }

    public static MyCouponsItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyCouponsItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag,
        // throws.
        if (!"layout/listitem_my_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCouponsItemBinding(bindingComponent, view);
    }
}
