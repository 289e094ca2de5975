/*
 * Binds the web-view screen layout: it holds the root LinearLayout, a BridgeWebView, a ProgressBar
 * and a nested header binding, and forwards three variables (skin, url, presenter) into that
 * header. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, pushes only the changed
 * values into the header, and then flushes the header. The presenter is also registered as
 * observable slot 0, so a whole-object change notification from it sets the same bit that
 * setPresenter sets.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.WebShareViewModel;

public class ActivityWebviewNewBinding extends android.databinding.ViewDataBinding {

    /**
     * Declares one include inside the root (slot 0): the header layout, whose binding mapBindings
     * places in slot 1 of the four-slot array (root, header, web view, progress bar).
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{1}, new int[]{R.layout.include_mvvm_header_back});
        // Views that have an id but no binding expression are located through this map, which puts
        // the web view in slot 2 and the progress bar in slot 3.
        sViewsWithIds.put(R.id.fa_bridge_webview, 2);
        sViewsWithIds.put(R.id.fa_progress, 3);
    }

    // views
    private final LinearLayout root;
    public final BridgeWebView webView;
    private final HeaderBackBinding headerBinding;
    public final ProgressBar progressBar;
    // variables
    private WebShareViewModel presenter;
    private Skin skin;
    private String url;
    // dirty flag
    private long dirtyFlags = -1;

    public ActivityWebviewNewBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 1 reserves one observable-registration slot, which setPresenter uses as local field
        // id 0.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.webView = (BridgeWebView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.headerBinding = (HeaderBackBinding) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then stores this binding on the view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the only bit shared by all three masks in executeBindings (0xc, 0xa,
                // 0x9), so the next pass pushes every header value again.
                dirtyFlags = 0x8L;
        }
        // The nested header is invalidated as well, so it also rebinds completely.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending when this object has no bits left but the included
        // header has unapplied changes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable. A value of the wrong type for a known id fails at the cast with
            // ClassCastException.
            if (172 == variableId) {
                setSkin((Skin) variable);
            }
            else if (182 == variableId) {
                setPresenter((WebShareViewModel) variable);
            }
            else if (72 == variableId) {
                setUrl((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify,
     * and request a rebind. The rebind runs later, so several setter calls in a row are applied in
     * one executeBindings pass.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setUrl(String Url) {
        this.url = Url;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getUrl() {
        return url;
    }
    public void setPresenter(WebShareViewModel Presenter) {
        // Registering before storing replaces any listener on a previously set presenter, so that
        // only the new object's notifications reach onFieldChange with local id 0.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public WebShareViewModel getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((WebShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(WebShareViewModel Presenter, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the presenter dirty. Notifications about any other field
            // return false and cause no rebind.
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
        // The bits are copied and cleared in one locked step, so a setter called while binding is
        // in progress sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        String url = this.url;
        WebShareViewModel presenter = this.presenter;
        // The url is passed to the header as its title. For example, after only setUrl the flags
        // are 0x4: 0x4 & 0xc is nonzero, so the title is set, while 0x4 & 0xa and 0x4 & 0x9 are
        // zero, so skin and view model are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            headerBinding.setTitle(url);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            headerBinding.setViewModel(presenter);
        }
        // Runs on every pass, even when this binding had no bits set, so that changes pending
        // inside the header are applied now.
        headerBinding.executePendingBindings();
    }

    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding itself.
        return (ActivityWebviewNewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_webview_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_webview_new, null, false), bindingComponent);
    }
    public static ActivityWebviewNewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this marker tag. Any other view, including
        // one whose tag is null, is rejected with a RuntimeException.
        if (!"layout/activity_webview_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewNewBinding(bindingComponent, view);
    }

    
}
