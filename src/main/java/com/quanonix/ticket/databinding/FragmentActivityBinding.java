/*
 * Binds the fragment_activity layout, whose root RelativeLayout holds an included header, a
 * BridgeWebView and a ProgressBar. Its two variables, a Skin and a ShareViewModel presenter, are
 * forwarded to the header's binding. Setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings passes only the changed values to the header and then runs the header's pending
 * bindings at once, so both layouts bind in one pass. invalidateAll and hasPendingBindings also
 * cover the header, and the web view and progress bar are public for callers to drive directly.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.ShareViewModel;

public class FragmentActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final BridgeWebView webView;
    public final ProgressBar progressBar;
    private final IncludeHeaderActivityBinding includedHeader;
    private final RelativeLayout rootLayout;
    private Skin mSkin;
    private ShareViewModel mPresenter;

    /**
     * 0x1 is the presenter, 0x2 the skin and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the included header's binding, and 2 and 3 the views found
        // by id through sViewsWithIds; only the root has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.webView = (BridgeWebView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.includedHeader = (IncludeHeaderActivityBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind refreshes it even when neither
        // variable has changed.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header also counts, so callers waiting on this binding also
        // wait for the header.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 172 (skin) and 182 (presenter) are the accepted ids; any other id returns false.
            case 172 :
                setSkin((Skin) variable);
                break;
            case 182 :
                setPresenter((ShareViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The skin is not registered for change events, unlike the presenter, so it reaches the header
     * only when setSkin is called again.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(ShareViewModel Presenter) {
        // The slot-0 listener follows the current presenter, and its changes come back through
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public ShareViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ShareViewModel Presenter, int fieldId) {
        // Only field id 0 marks the presenter dirty; other field ids return false and trigger no
        // rebind.
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            Skin Skin = mSkin;
            ShareViewModel Presenter = mPresenter;
        // 0x5 covers a presenter change or a full rebind, and 0x6 does the same for the skin, so a
        // skin-only change (0x2) leaves the header's presenter untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.includedHeader.setPresenter(Presenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedHeader.setSkin(Skin);
        }
        // Runs the header's bindings now, in the same pass as this binding, instead of waiting for
        // the header's own scheduled rebind.
        this.includedHeader.executePendingBindings();
    }
    public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_activity, root, attachToRoot, bindingComponent);
    }
    public static FragmentActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_activity, null, false), bindingComponent);
    }
    public static FragmentActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_activity layout tag, or a RuntimeException is thrown
        // before any binding exists.
        if (!"layout/fragment_activity_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentActivityBinding(bindingComponent, view);
    }

    static {
        // The root at index 0 includes include_header_activity, whose binding fills slot 1. The
        // web view and progress bar are located by their ids and placed in slots 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_header_activity"}, new int[] {1}, new int[] {R.layout.include_header_activity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fa_bridge_webview, 2);
        sViewsWithIds.put(R.id.fa_progress, 3);
    }
}
