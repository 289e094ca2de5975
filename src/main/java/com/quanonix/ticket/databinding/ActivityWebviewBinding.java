/*
 * Binds the activity_webview layout's included back header to three values: a click listener, a
 * Skin and a url string that is shown as the header title. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits, forwards only the
 * changed values to the header binding, then flushes it. The WebView is only exposed as a field;
 * no variable here is bound to it.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityWebviewBinding extends ViewDataBinding {

    /**
     * Three slots: the root at 0, the included header layout at 1, and the WebView, found by id,
     * at 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"include_header_back"},
                new int[] {1},
                new int[] {R.layout.include_header_back});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.webView, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Receives title, click listener and skin from executeBindings.
     */
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding headerBack;
    public final android.webkit.WebView webView;
    // variables
    private Skin skin;
    /**
     * Used only as the header title; this class never loads it into the WebView.
     */
    private String url;
    private View.OnClickListener listener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * super receives one observation slot, which onFieldChange maps to onChangeHeader. The
     * constructor ends with invalidateAll so the first pass sends all three values.
     */
    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask in executeBindings contains, so the title, listener and
     * skin are all re-sent; the header binding is invalidated separately because it keeps its own
     * flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headerBack.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the header binding has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids 109, 172 and 72 to the listener, skin and url setters; any other id
     * returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case 109 :
                    setListener((View.OnClickListener) variable);
                    break;
                case 172 :
                    setSkin((Skin) variable);
                    break;
                case 72 :
                    setUrl((String) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x2; the listener reaches the header on the next pass.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return listener;
    }
    /**
     * Marks bit 0x4.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Marks bit 0x8; a null url is forwarded to the header title as is.
     */
    public void setUrl(String url) {
        this.url = url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getUrl() {
        return url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object id, marks bit 0x1; other ids return false and request no
     * rebind.
     */
    private boolean onChangeHeader(IncludeHeaderBackBinding header, int fieldId) {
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

    /**
     * Bits: 0x2 listener, 0x4 skin, 0x8 url, 0x10 full rebind. For example, setUrl followed by
     * setSkin before a pass gives 0x0C: the 0x18 and 0x14 masks match but 0x12 does not, so the
     * title and skin are sent and the listener is left unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String url = this.url;
        if ((dirtyFlags & 0x18L) != 0) {

            // The url string is passed to the header as its title text.
            this.headerBack.setTitle(url);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.headerBack.setClickListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.headerBack.setSkin(skin);
        }
        // Applies the header's pending values within this same pass.
        headerBack.executePendingBindings();
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag found when the view's tag is not this layout's
     * marker, so a view from another layout cannot be bound here.
     */
    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}
