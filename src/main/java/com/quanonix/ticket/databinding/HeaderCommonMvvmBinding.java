/*
 * Binds the include_header_common_mvvm layout's five views (container, two icons, title text,
 * divider) to a skin, two click listeners and a title-bar presenter. Each setter ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * rewrites only the views whose masks overlap them. The presenter is observed as local field 0, so
 * its property changes arrive through onFieldChange and set finer bits. Clicks on the icons pass
 * through two fixed handlers that read the current listener field at click time.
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
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.content.TitleBarContract;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the generated click callback listener so the two handlers built in the constructor
 * report back here with their source ids.
 */
public class HeaderCommonMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final IconfontTextView leftIcon;
    public final IconfontTextView rightIcon;
    public final View divider;
    public final LinearLayout container;
    public final TextView titleText;
    private Skin skin;
    private View.OnClickListener rightClickListener;
    private TitleBarContract.TitleBarView presenter;
    private View.OnClickListener leftClickListener;
    private final View.OnClickListener leftClickHandler;
    private final View.OnClickListener rightClickHandler;
    /**
     * Bits: 0x1 presenter replaced or all its properties changed, 0x2 skin, 0x4 and 0x8 the left
     * and right listeners, 0x10 to 0x200 single presenter properties, 0x400 full invalidation; the
     * -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public HeaderCommonMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; only the presenter, registered as local
        // field 0, is watched.
        super(bindingComponent, root, 1);
        // Collects the layout's five views into slots 0 to 4; each view's tag is cleared once it
        // is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftIcon = (IconfontTextView)bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (IconfontTextView)bindings[3];
        this.rightIcon.setTag(null);
        this.divider = (View)bindings[4];
        this.divider.setTag(null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on to tell the left
        // handler from the right, so they must match its cases.
        this.leftClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.rightClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x400, which every mask in executeBindings contains, so the next pass
            // rewrites all views and attaches the click handlers.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 172, 155, 83 and 182 select skin, left listener, right listener and presenter; any
        // other id returns false to show the variable isn't part of this layout, and a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case 172: {
                this.setSkin((Skin)variable);
                break;
            }
            case 155: {
                this.setLeftClickListener((View.OnClickListener)variable);
                break;
            }
            case 83: {
                this.setRightClickListener((View.OnClickListener)variable);
                break;
            }
            case 182: {
                this.setPresenter((TitleBarContract.TitleBarView)variable);
                break;
            }
        }
        return variableSet;
    }
    
    public void setSkin(final Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 0x2 appears only in the 0x402 mask, so a new skin refreshes just the navigation
            // background and leaves texts and visibilities untouched.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return this.skin;
    }
    
    public void setLeftClickListener(final View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x4; a new listener takes effect because the left
            // handler reads this field when the click arrives.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    public View.OnClickListener getLeftClickListener() {
        return this.leftClickListener;
    }
    
    public void setRightClickListener(final View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            // Like 0x4, bit 0x8 reaches no view update; the right handler picks up the new
            // listener at click time.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }
    
    public View.OnClickListener getRightClickListener() {
        return this.rightClickListener;
    }
    
    public void setPresenter(final TitleBarContract.TitleBarView presenter) {
        // Registering before storing moves observation to this presenter, so its later property
        // changes come back through onFieldChange as local field 0.
        this.updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 is in all six presenter masks, so a new presenter causes every one of its
            // values to be read again.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(182);
        super.requestRebind();
    }
    
    public TitleBarContract.TitleBarView getPresenter() {
        return this.presenter;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the presenter registered in setPresenter; returning true marks the
        // change as relevant so a rebind is scheduled, false ignores it.
        switch (localFieldId) {
            case 0: {
                return this.onChangePresenter((TitleBarContract.TitleBarView)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangePresenter(final TitleBarContract.TitleBarView presenter, final int fieldId) {
        // Maps each property id the presenter reports to its own bit so only that value is
        // re-read; id 0 means all properties and sets 0x1. Example: id 179 sets 0x40, which only
        // the 0x441 mask holds, so only getButtonText is called and only titleText is rewritten.
        // Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 179: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 82: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 85: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 157: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 154: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Skin skin = this.skin;
        final View.OnClickListener leftClickListener = this.leftClickListener;
        final View.OnClickListener rightClickListener = this.rightClickListener;
        final TitleBarContract.TitleBarView presenter = this.presenter;
        // These start at null or 0 and keep those values when skin or presenter is null, and the
        // defaults are still written to the views.
        int localPresenterGetBackgroundColor = 0;
        int localPresenterGetSubtitleGetVisibility = 0;
        String localPresenterGetSubtitle = null;
        String presenterGetButtonText = null;
        String localPresenterGetTitle = null;
        String skinBgNavi = null;
        int localPresenterGetIconResLeftIconSetVisibility = 0;
        int localPresenterGetTextColorRightIconSetVisibility = 0;
        if ((dirtyFlags & 0x402L) != 0x0L && skin != null) {
            skinBgNavi = skin.bg_navi;
        }
        // 0x7F1 is the union of the six presenter masks, so all getters are skipped when none of
        // their bits is set.
        if ((dirtyFlags & 0x7F1L) != 0x0L) {
            if ((dirtyFlags & 0x421L) != 0x0L && presenter != null) {
                localPresenterGetSubtitle = presenter.getSubtitle();
            }
            if ((dirtyFlags & 0x441L) != 0x0L && presenter != null) {
                presenterGetButtonText = presenter.getButtonText();
            }
            if ((dirtyFlags & 0x601L) != 0x0L && presenter != null) {
                localPresenterGetBackgroundColor = presenter.getBackgroundColor();
            }
            if ((dirtyFlags & 0x481L) != 0x0L && presenter != null) {
                localPresenterGetTitle = presenter.getTitle();
            }
            if ((dirtyFlags & 0x501L) != 0x0L && presenter != null) {
                localPresenterGetTextColorRightIconSetVisibility = presenter.getTextColor();
            }
            if ((dirtyFlags & 0x411L) != 0x0L && presenter != null) {
                localPresenterGetIconResLeftIconSetVisibility = presenter.getIconRes();
            }
        }
        // Each view update reuses the mask of the getter that feeds it, so a view is touched only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x411L) != 0x0L) {
            this.leftIcon.setVisibility(localPresenterGetIconResLeftIconSetVisibility);
        }
        // The handlers are final and never change, so they are attached only when 0x400 is set, as
        // on the first pass after construction.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            this.leftIcon.setOnClickListener(this.leftClickHandler);
            this.rightIcon.setOnClickListener(this.rightClickHandler);
        }
        if ((dirtyFlags & 0x421L) != 0x0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftIcon, localPresenterGetSubtitle);
        }
        if ((dirtyFlags & 0x481L) != 0x0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightIcon, localPresenterGetTitle);
        }
        if ((dirtyFlags & 0x501L) != 0x0L) {
            this.rightIcon.setVisibility(localPresenterGetTextColorRightIconSetVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            this.divider.setVisibility(localPresenterGetBackgroundColor);
        }
        // With a null skin skinBgNavi stays null and null is still passed to setNavBackground.
        if ((dirtyFlags & 0x402L) != 0x0L) {
            SkinBindingAdapter.setNavBackground(this.container, skinBgNavi);
        }
        if ((dirtyFlags & 0x441L) != 0x0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterGetButtonText);
        }
    }
    
    // Forwards clicks from the click handlers to the listener bound for that source id.
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Each case copies the listener into a local before the null check so check and call use
        // the same reference; with no listener set the click is dropped, and unknown source ids do
        // nothing.
        switch (sourceId) {
            case 1: {
                final View.OnClickListener rightClickListener = this.rightClickListener;
                if (rightClickListener != null) {
                    rightClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                final View.OnClickListener leftClickListener = this.leftClickListener;
                if (leftClickListener != null) {
                    leftClickListener.onClick(callbackArg_0);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    
    public static HeaderCommonMvvmBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderCommonMvvmBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.include_header_common_mvvm, root, attachToRoot, bindingComponent);
    }
    
    public static HeaderCommonMvvmBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderCommonMvvmBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.include_header_common_mvvm, null, false), bindingComponent);
    }
    
    public static HeaderCommonMvvmBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderCommonMvvmBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag; any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if ("layout/include_header_common_mvvm_0".equals(view.getTag())) {
            return new HeaderCommonMvvmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
