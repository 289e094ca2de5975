/*
 * Binds the article-detail screen: a root layout holding an included back-header, an icon view and
 * a scroll view with a title, a click listener and a Skin. Each setter stores its value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and writes only the affected views. The icon's text colour and the header's skin come
 * from the Skin. Clicks on the icon reach the listener through _internalCallbackOnClick, and the
 * same listener is also handed to the included header.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class DiscoveryArticleDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The root (binding slot 0) includes the include_header_back layout, whose binding lands in
     * slot 2 of the four-slot bindings array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {2}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // layout_content has no binding expression but is still mapped, to slot 3, so the
        // constructor can expose it as scrollView.
        sViewsWithIds.put(R.id.layout_content, 3);
    }
    /**
     * Bits: 0x1 listener, 0x2 skin, 0x4 title, 0x8 rebind everything; 0x10 to 0x80 only mark
     * branch results inside executeBindings.
     */
    private long dirtyFlags = -1;
    public final InterceptedScrollView scrollView;
    public final IconfontTextView iconView;
    private final RelativeLayout root;
    private final IncludeHeaderBackBinding includeHeaderBack;
    private String title;
    private View.OnClickListener listener;
    private Skin skin;
    private final View.OnClickListener backCallback;

    public DiscoveryArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.scrollView = (InterceptedScrollView) bindings[3];
        this.iconView = (IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.includeHeaderBack = (IncludeHeaderBackBinding) bindings[2];
        setRootTag(root);
        // Callback id 1 sends icon clicks to _internalCallbackOnClick, which reads the listener at
        // click time, so a listener set later still takes effect.
        this.backCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 is part of every mask tested in executeBindings (0xa,
                // 0xc, 0x9, 0x8), so this alone makes the next pass rewrite every view.
                dirtyFlags = 0x8L;
        }
        // The header is invalidated too, since executeBindings only forwards values to it when the
        // matching bits are set.
        includeHeaderBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding.
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and store nothing, so a caller can offer the variable to other
        // bindings.
        switch(variableId) {
            case 72 :
                setTitle((String) variable);
                break;
            case 109 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        // Same lock that executeBindings uses to read and clear the bits, so a flag set during a
        // bind is either seen by it or kept for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return listener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step; later setters mark bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer skinGetSkinThemeColor = null;
        boolean useDefaultThemeColor = false;
        android.view.View.OnClickListener listener = this.listener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;

        boolean skinIsNull = false;
        // Runs on a skin change or a full rebind; records whether skin is null (0x20) or present
        // (0x10).
        if ((dirtyFlags & 0xaL) != 0) {
            skinIsNull = skin == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if(skinIsNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (skin != null) {
                skinGetSkinThemeColor = skin.getSkinThemeColor();
            }
            // A present skin without a theme colour also falls back to the resource colour.
            useDefaultThemeColor = skinGetSkinThemeColor == null;
        }
        // without a skin or a skin colour the resource colour is used
        if ((dirtyFlags & 0xaL) != 0) {
            if (skinIsNull) {
                useDefaultThemeColor = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            useDefaultThemeColor = false;
        }
        // Reads the skin colour again only when 0x40 was set, which happens only when that colour
        // was found non-null.
        java.lang.Integer skinThemeColor = ((dirtyFlags & 0x40L) != 0 && skin != null) ? skin.getSkinThemeColor() : skinGetSkinThemeColor;
        // Example: a skin whose getSkinThemeColor returns 0xFF3366CC sets 0x10 then 0x40, so the
        // text colour is 0xFF3366CC; a null skin sets 0x20 and then 0x80, so
        // R.color.skinThemeColor is used.
        int textColor = ((dirtyFlags & 0xaL) != 0)
                ? (useDefaultThemeColor
                        ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                        : skinThemeColor.intValue())
                : 0;

        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setTextColor(textColor);
            // Passes the skin on even when it is null, so the header can drop a previous skin.
            this.includeHeaderBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(backCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHeaderBack.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeHeaderBack.setClickListener(listener);
        }
        // Flushes the header in the same pass, after all values have been passed to it.
        includeHeaderBack.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        android.view.View.OnClickListener listener = this.listener;



        // With no listener set, a click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DiscoveryArticleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_article_detail, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent-based layout params are applied before bind.
        return bind(inflater.inflate(R.layout.discovery_article_detail, null, false), bindingComponent);
    }
    public static DiscoveryArticleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryArticleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is the one this layout carries is accepted, anything else throws.
        if (!"layout/discovery_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryArticleDetailBinding(bindingComponent, view);
    }
}
