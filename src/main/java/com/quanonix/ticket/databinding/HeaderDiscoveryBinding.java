/*
 * Binds the include_header_discovery layout, a toolbar with a left icon, to a skin and one click
 * listener. Setters OR bits into dirtyFlags and request a rebind. executeBindings snapshots and
 * clears them, applies the skin's navigation background to the toolbar and, on full invalidation,
 * attaches the navigation callback to the icon. Clicks reach _internalCallbackOnClick, which
 * forwards to whatever listener is set at that moment, so the listener can change without touching
 * the view.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderDiscoveryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final IconfontTextView leftIcon;
    public final Toolbar toolbar;
    private Skin skin;
    private View.OnClickListener clickListener;
    private final View.OnClickListener navigationCallback;
    /**
     * Bits: 0x1 skin, 0x2 click listener, 0x4 full invalidation; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public HeaderDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: the toolbar in 0 and the icon in 1, each with its tag cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.leftIcon = (IconfontTextView)bindings[1];
        this.leftIcon.setTag(null);
        this.toolbar = (Toolbar)bindings[0];
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the only handler created, so the callback below never needs to check the
        // id.
        this.navigationCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices because both masks in executeBindings include it, so the next
            // pass sets the background and attaches the callback.
            this.dirtyFlags = 4L;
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
        // Ids 172 and 155 select skin and listener; any other id returns false, and a wrong type
        // fails its cast.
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
                this.setClickListener((View.OnClickListener)variable);
                break;
            }
        }
        return variableSet;
    }
    
    public void setSkin(final Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return this.skin;
    }
    
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings; the new listener is used because the
            // callback reads this field at click time.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter running mid-pass leaves its bit set
            // for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Skin skin = this.skin;
        final View.OnClickListener clickListener = this.clickListener;
        String skinBgNavi = null;
        // Mask 0x5 means a skin change or full invalidation; with a null skin, null is passed on
        // to setNavBackground.
        if ((dirtyFlags & 0x5L) != 0x0L && skin != null) {
            skinBgNavi = skin.bg_navi;
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.leftIcon.setOnClickListener(this.navigationCallback);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            SkinBindingAdapter.setNavBackground(this.toolbar, skinBgNavi);
        }
    }
    
    // Forwards clicks from the navigation handler to the bound listener.
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The local copy keeps the null check and the call on the same reference; with no listener
        // the click is dropped.
        final View.OnClickListener clickListener = this.clickListener;
        final boolean localClickListener2Boolean = clickListener != null;
        if (localClickListener2Boolean) {
            clickListener.onClick(callbackArg_0);
        }
    }
    
    public static HeaderDiscoveryBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderDiscoveryBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true; the
        // shorter overloads use the default component.
        return DataBindingUtil.inflate(inflater, R.layout.include_header_discovery, root, attachToRoot, bindingComponent);
    }
    
    public static HeaderDiscoveryBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderDiscoveryBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the root view.
        return bind(inflater.inflate(R.layout.include_header_discovery, null, false), bindingComponent);
    }
    
    public static HeaderDiscoveryBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderDiscoveryBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, null included, throws a RuntimeException
        // naming the tag found.
        if ("layout/include_header_discovery_0".equals(view.getTag())) {
            return new HeaderDiscoveryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
