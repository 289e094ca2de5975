/*
 * Binds one coupon list row to its data. Setters store the coupon view model, skin, position and
 * two item listeners; each marks a dirty bit and requests a rebind. executeBindings then reads and
 * clears those bits and updates only the affected views. Coupon bits drive the name, description,
 * expiry label, selection state and which of the usable and not-usable layouts show, while skin
 * bits drive the row background selector and the icon text color. Taps on the row and on the icon
 * reach _internalCallbackOnClick, which hands the current position to the matching listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implementing OnClickListener.Listener lets the two listener objects created in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class CouponItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout couponRoot;
    @NonNull
    private final LinearLayout notUseLayout;
    @NonNull
    private final RelativeLayout usableLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final IconfontTextView iconView;
    @NonNull
    private final TextView expireText;
    @NonNull
    private final TextView cantUseText;
    @NonNull
    public final LinearLayout useLayout;
    @NonNull
    public final TextView descText;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x20. Afterwards bits
     * 0x1 to 0x10 record setter changes and 0x20 a full rebind. All reads and writes happen under
     * synchronized(this) so setters on other threads cannot lose bits.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ItemRemovable clickListener;
    @Nullable
    private ItemRemovable useListener;
    @Nullable
    private Skin skin;
    @Nullable
    private CouponVo coupon;
    @Nullable
    private Integer position;
    @NonNull
    private final View.OnClickListener iconClickListener;
    @NonNull
    private final View.OnClickListener rootClickListener;
    
    public CouponItemBinding(DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills 9 slots, and the casts below assume each
        // slot index holds the view type given here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.couponRoot = (RelativeLayout) bindings[0];
        this.couponRoot.setTag(null);
        this.notUseLayout = (LinearLayout) bindings[1];
        this.notUseLayout.setTag(null);
        this.usableLayout = (RelativeLayout) bindings[2];
        this.usableLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.iconView = (IconfontTextView) bindings[5];
        this.iconView.setTag(null);
        this.expireText = (TextView) bindings[7];
        this.expireText.setTag(null);
        this.cantUseText = (TextView) bindings[8];
        this.cantUseText.setTag(null);
        this.useLayout = (LinearLayout) bindings[3];
        this.useLayout.setTag(null);
        this.descText = (TextView) bindings[6];
        this.descText.setTag(null);
        // Associates this binding with the root view, so the view can later be mapped back to it.
        this.setRootTag(root);
        // The source ids 2 and 1 are the cases _internalCallbackOnClick switches on, so these
        // numbers must stay in step with it.
        this.iconClickListener = new OnClickListener(this, 2);
        this.rootClickListener = new OnClickListener(this, 1);
        // Sets only 0x20, which lies inside both the 0x21 coupon mask and the 0x22 skin mask. The
        // first executeBindings therefore recomputes every view and also attaches the click
        // listeners.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including bits for position or listeners that
            // change no view.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35: {
                this.setCoupon((CouponVo) variable);
                break;
            }
            case 40: {
                this.setPosition((Integer) variable);
                break;
            }
            case 172: {
                this.setSkin((Skin) variable);
                break;
            }
            case 114: {
                this.setClickListener((ItemRemovable) variable);
                break;
            }
            case 38: {
                this.setUseListener((ItemRemovable) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    /**
     * Each setter follows the same order: store the value, OR its own bit under the lock, notify
     * observers of the property id, then request a rebind. Bits from several setter calls OR
     * together, so one executeBindings pass handles them all.
     */
    public void setCoupon(@Nullable final CouponVo vmCoupon) {
        this.coupon = vmCoupon;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }
    
    @Nullable
    public CouponVo getCoupon() {
        return this.coupon;
    }
    
    public void setSkin(@Nullable final Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    @Nullable
    public Skin getSkin() {
        return this.skin;
    }
    
    /**
     * Position (0x4) and the two listeners (0x8, 0x10) lie outside the 0x20, 0x21 and 0x22 masks,
     * so changing them updates no view. The click callback reads these fields at the moment of the
     * tap instead.
     */
    public void setPosition(@Nullable final Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    @Nullable
    public Integer getPosition() {
        return this.position;
    }
    
    public void setClickListener(@Nullable final ItemRemovable ployListener) {
        this.clickListener = ployListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }
    
    @Nullable
    public ItemRemovable getClickListener() {
        return this.clickListener;
    }
    
    public void setUseListener(@Nullable final ItemRemovable useListener) {
        this.useListener = useListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }
    
    @Nullable
    public ItemRemovable getUseListener() {
        return this.useListener;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called while views are being
        // updated marks a fresh bit and triggers another pass. Bits ORed into the local copy below
        // never reach the field.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x21: coupon changed, 0x22: skin changed, 0x20: full rebind
        CouponVo vmCoupon = this.coupon;
        boolean useDefaultColor = false;
        Integer skinMainColor = null;
        boolean skinMainColorIsNull = false;
        boolean vmNotUseCoupon = false;
        Skin skin = this.skin;
        int expireTextVisibility = 0;
        Integer position = this.position;
        ItemRemovable clickListener = this.clickListener;
        final ItemRemovable useListener = this.useListener;
        int vmNotUseCouponGONEVISIBLE;
        int vmCantUseCouponVISIBLEGONE;
        String vmDesStr;
        String useText;
        boolean vmSelectedBoolean;
        int descTextVisibility;
        String vmRealNameStr;
        boolean vmIsNearlyCantUse;
        int vmNotUseCouponVISIBLE;
        // With a null coupon every flag is false and the texts are null. The not-use layout is
        // then GONE, the usable and use layouts VISIBLE, the cant-use text GONE, and the expiry
        // text hidden.
        if ((0x21L & dirtyFlags) != 0x0L) {
            boolean vmCantUseCoupon;
            if (vmCoupon != null) {
                vmNotUseCoupon = vmCoupon.notUseCoupon;
                vmRealNameStr = vmCoupon.getName();
                vmDesStr = vmCoupon.getDiscountDescribe();
                vmIsNearlyCantUse = vmCoupon.isNearlyCantUse();
                vmSelectedBoolean = vmCoupon.selected;
                vmCantUseCoupon = vmCoupon.cantUseAnyMore;
            }
            else {
                vmSelectedBoolean = false;
                vmIsNearlyCantUse = false;
                vmRealNameStr = null;
                vmDesStr = null;
                vmCantUseCoupon = false;
            }
            // The bits added here only steer later steps in this method. For example, 0x100 marks
            // a usable coupon and decides whether hideExpireText starts from the nearly-outdated
            // flag.
            if ((0x21L & dirtyFlags) != 0x0L) {
                if (vmNotUseCoupon) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((0x21L & dirtyFlags) != 0x0L) {
                if (vmIsNearlyCantUse) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((0x21L & dirtyFlags) != 0x0L) {
                if (vmCantUseCoupon) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            final boolean vmUsable = !vmNotUseCoupon;
            // 0, 4 and 8 are View.VISIBLE, View.INVISIBLE and View.GONE, so the not-use layout
            // shows only for a not-use coupon.
            vmNotUseCouponVISIBLE = (vmNotUseCoupon ? 0 : 8);
            if (vmIsNearlyCantUse) {
                // The expiry label has text only when the coupon is nearly outdated; otherwise it
                // is set to an empty string.
                useText = this.getRoot().getResources().getString(R.string.nearly_outdate);
            }
            else {
                useText = "";
            }
            vmCantUseCouponVISIBLEGONE = (vmCantUseCoupon ? 0 : 8);
            if ((0x21L & dirtyFlags) != 0x0L) {
                if (vmUsable) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            vmNotUseCouponGONEVISIBLE = (vmUsable ? 0 : 8);
            // For a not-usable coupon the description becomes INVISIBLE rather than GONE, so it
            // keeps its space while the use layout disappears.
            descTextVisibility = (vmUsable ? 0 : 4);
        }
        else {
            // When the coupon is not dirty these defaults are never applied, because every view
            // write that uses them sits behind the same 0x21 mask.
            vmNotUseCoupon = false;
            vmNotUseCouponGONEVISIBLE = 0;
            vmCantUseCouponVISIBLEGONE = 0;
            vmDesStr = null;
            vmNotUseCouponVISIBLE = 0;
            vmSelectedBoolean = false;
            useText = null;
            vmIsNearlyCantUse = false;
            descTextVisibility = 0;
            vmRealNameStr = null;
        }
        boolean skinIsNull;
        SkinButtonSelector skinBgSelector;
        // A null skin gives a null background selector and sets 0x80; a non-null skin sets 0x40,
        // which enables the theme color lookup just below.
        if ((0x22L & dirtyFlags) != 0x0L) {
            if (skin != null) {
                skinBgSelector = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            }
            else {
                skinBgSelector = null;
            }
            skinIsNull = skin == null;
            if ((0x22L & dirtyFlags) != 0x0L) {
                if (skinIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            skinIsNull = false;
            skinBgSelector = null;
        }
        // 0x40 can only have been set in this pass by a non-null skin, so skinMainColor stays null
        // unless the skin was dirty.
        if ((0x40L & dirtyFlags) != 0x0L) {
            if (skin != null) {
                skinMainColor = skin.getSkinThemeColor();
            }
            skinMainColorIsNull = skinMainColor == null;
        }
        boolean hideExpireText;
        // Starts the hide decision from the nearly-outdated flag, and only for usable coupons
        // (0x100).
        if ((0x100L & dirtyFlags) != 0x0L) {
            hideExpireText = !vmIsNearlyCantUse;
        }
        else {
            hideExpireText = false;
        }
        if ((0x22L & dirtyFlags) != 0x0L) {
            // The resource color is used when there is no skin or the skin reports no theme color;
            // 0x100000 marks the opposite case.
            if (skinIsNull) {
                useDefaultColor = true;
            }
            else {
                useDefaultColor = skinMainColorIsNull;
            }
            if ((0x22L & dirtyFlags) != 0x0L) {
                if (useDefaultColor) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((0x21L & dirtyFlags) != 0x0L) {
            // A not-use coupon always hides the expiry text. Example: a usable, nearly outdated
            // coupon keeps hideExpireText false, so the label is VISIBLE with the nearly_outdate
            // string; a usable coupon that is not nearly outdated gets INVISIBLE (4).
            if (vmNotUseCoupon) {
                hideExpireText = true;
            }
            if ((0x21L & dirtyFlags) != 0x0L) {
                if (hideExpireText) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            expireTextVisibility = (hideExpireText ? 4 : 0);
        }
        // With 0x100000 set, the skin is asked for its theme color again; otherwise the value from
        // the 0x40 step is kept.
        final Integer themeColor = ((0x100000L & dirtyFlags) != 0x0L && skin != null) ? skin.getSkinThemeColor() : skinMainColor;
        // Yields 0 when the skin is not dirty. That value is never written, because the
        // setTextColor call sits behind the same 0x22 mask.
        final int iconTextColor = ((0x22L & dirtyFlags) != 0x0L)
                ? (useDefaultColor
                        ? DynamicUtil.getColorFromResource(this.getRoot(), R.color.skinThemeColor)
                        : themeColor.intValue())
                : 0;
        // The two listener objects are final, so they only need attaching on a full rebind.
        if ((0x20L & dirtyFlags) != 0x0L) {
            this.couponRoot.setOnClickListener(this.rootClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
        }
        if ((0x22L & dirtyFlags) != 0x0L) {
            // The background selector and icon color are refreshed together whenever the skin or a
            // full rebind is flagged.
            SkinBindingAdapter.setBackgroundSelector(this.couponRoot, skinBgSelector);
            this.iconView.setTextColor(iconTextColor);
        }
        if ((0x21L & dirtyFlags) != 0x0L) {
            // Every coupon-derived view is written in one block, so a coupon change always
            // refreshes selection, texts and all visibilities together.
            BindingAdapters.setSelectedState(this.couponRoot, Boolean.valueOf(vmSelectedBoolean));
            this.notUseLayout.setVisibility(vmNotUseCouponVISIBLE);
            this.usableLayout.setVisibility(vmNotUseCouponGONEVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, vmRealNameStr);
            TextViewBindingAdapter.setText(this.expireText, useText);
            this.expireText.setVisibility(expireTextVisibility);
            this.cantUseText.setVisibility(vmCantUseCouponVISIBLEGONE);
            this.useLayout.setVisibility(vmNotUseCouponGONEVISIBLE);
            TextViewBindingAdapter.setText(this.descText, vmDesStr);
            this.descText.setVisibility(descTextVisibility);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, @Nullable final View callbackArg_0) {
        // Source id 1 is the whole row and id 2 is the icon, as wired in the constructor and in
        // executeBindings.
        switch (sourceId) {
            case 1: {
                final Integer position = this.position;
                final ItemRemovable clickListener = this.clickListener;
                final boolean couponClickListenerNotNull = clickListener != null;
                if (couponClickListenerNotNull) {
                    // The position field is passed as stored, so the listener receives whatever
                    // value the last setPosition call gave, including null.
                    clickListener.removeItem(position);
                    break;
                }
                break;
            }
            // The icon tap goes to the use listener rather than the click listener; with no use
            // listener set, the tap does nothing.
            case 2: {
                final Integer position = this.position;
                final ItemRemovable useListener = this.useListener;
                final boolean couponUseListenerNotNull = useListener != null;
                if (couponUseListenerNotNull) {
                    useListener.removeItem(position);
                    break;
                }
                break;
            }
        }
    }
    
    @NonNull
    public static CouponItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CouponItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the recycle_item_coupon layout and returns the binding for it,
        // optionally attaching the view to root.
        return DataBindingUtil.inflate(inflater, R.layout.recycle_item_coupon, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CouponItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CouponItemBinding inflate(@NonNull final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.recycle_item_coupon, null, false), bindingComponent);
    }
    
    @NonNull
    public static CouponItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CouponItemBinding bind(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Only a view inflated from recycle_item_coupon carries this tag. Any other view, or one
        // with no tag, makes bind throw instead of mapping the wrong views.
        if (!"layout/recycle_item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding(bindingComponent, view);
    }
}
