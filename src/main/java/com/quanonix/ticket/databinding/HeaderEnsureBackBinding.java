/*
 * Binds a header with a back icon, a title and a subtitle to a skin, two strings and an
 * ActivityHooks view model. It uses the same dirty-bit scheme: setters OR a bit into mDirtyFlags
 * and request a rebind, and executeBindings takes and clears the mask and updates only the views
 * whose bits are set. The skin decides one text color that is applied to both the back icon and
 * the title. Two click listeners share one callback that dispatches on source id: 1, the back
 * icon, calls finishActivity, and 2, the title, calls onResume on the view model when one is set.
 * Static inflate and bind create instances from include_mvvm_header_ensure_back.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderEnsureBackBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means mapBindings finds all four views by tag, none by id.
        sViewsWithIds = null;
    }
    private com.quanonix.mvvm.ActivityHooks viewModel;
    private String title;
    private Skin skin;
    private String subtitle;
    // bits: 0x1 skin, 0x2 title, 0x4 subtitle, 0x8 viewModel, 0x10 everything
    private long mDirtyFlags = -1;
    private final RelativeLayout root;
    private final IconfontTextView backIcon;
    private final TextView subtitleView;
    private final TextView titleView;
    private final android.view.View.OnClickListener titleClick;
    private final android.view.View.OnClickListener backClick;

    public HeaderEnsureBackBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root, 1 the back icon, 2 the subtitle and 3 the title; the casts below
        // depend on that order.
        Object[] bindings = mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        this.backIcon = (IconfontTextView)bindings[1];
        this.backIcon.setTag(null);
        this.subtitleView = (TextView)bindings[2];
        this.subtitleView.setTag(null);
        this.titleView = (TextView)bindings[3];
        this.titleView.setTag(null);
        setRootTag(view);
        // listeners
        titleClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        backClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every view-updating mask in executeBindings (0x11,
                // 0x10, 0x14, 0x12) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Here 72 routes to the subtitle and 51 to the title, unlike HeaderBackBinding, where 72
        // is the title; unmatched ids return false.
        switch(variableId) {
            case 72 :
                setSubtitle((String) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 51 :
                setTitle((String) variable);
                break;
            case 182 :
                setViewModel((com.quanonix.mvvm.ActivityHooks) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // Skin bit 0x1 recolors both the back icon and the title.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Subtitle bit 0x4, tested through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setViewModel(com.quanonix.mvvm.ActivityHooks viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests; the view model is only read when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.mvvm.ActivityHooks getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field marks this binding dirty; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter racing this pass leaves its bit for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        com.quanonix.mvvm.ActivityHooks viewModel = this.viewModel;
        boolean skinNull = false;

        // Mask 0x11 is the skin bit or the everything bit; local bit 0x40 records a null skin and
        // 0x20 a present one.
        if ((dirtyFlags & 0x11L) != 0) {
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                 if(skinNull) {
                            dirtyFlags |= 0x40L;
                 }
                 else {
                            dirtyFlags |= 0x20L;
                 }
            }
        }
        // For a non-null skin, a null theme color from getSkinThemeColor selects the fallback.
        if ((dirtyFlags & 0x20L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = (skinThemeColor) == (null);
        }
        // Local bit 0x100 marks the resource fallback and 0x80 a usable skin color.
        if ((dirtyFlags & 0x11L) != 0) {
            if (skinNull) {
                skinThemeColorNull = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                 if(skinThemeColorNull) {
                            dirtyFlags |= 0x100L;
                 }
                 else {
                            dirtyFlags |= 0x80L;
                 }
            }
        } else {
            skinThemeColorNull = false;
        }
        java.lang.Integer themeColor = skinThemeColor;
        // The skin is asked a second time, and that result is the one applied.
        if ((dirtyFlags & 0x80L) != 0 && skin != null) {
            themeColor = skin.getSkinThemeColor();
        }
        int textColor;
        // Trace: after invalidateAll with no skin, the mask has 0x10, skinNull is true, and both
        // views get R.color.skinThemeColor; a skin returning a color sets 0x20 and 0x80, and that
        // value is used.
        if ((dirtyFlags & 0x11L) != 0) {
            // fall back to the default theme color when the skin has none
            if (skinThemeColorNull) {
                textColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                // Auto-unboxes the Integer from the skin.
                textColor = themeColor;
            }
        } else {
            // Only reached when neither 0x1 nor 0x10 is set, and then the color is not applied
            // below.
            textColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Both listeners are attached only on full invalidation.
            this.backIcon.setOnClickListener(backClick);
            this.titleView.setOnClickListener(titleClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.backIcon.setTextColor(textColor);
            // The title shares the back icon's color.
            this.titleView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 is the subtitle bit or the everything bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 is the title bit or the everything bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.mvvm.ActivityHooks viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call use the same
        // reference; an unknown source id matches no case and does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // A title click calls onResume rather than finishing the activity.
                    viewModel.onResume();
                }
                break;
            }
        }
    }
    public static HeaderEnsureBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderEnsureBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_ensure_back, root, attachToRoot, component);
    }
    public static HeaderEnsureBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderEnsureBackBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.include_mvvm_header_ensure_back, null, false), component);
    }
    public static HeaderEnsureBackBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderEnsureBackBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view whose tag is missing or names another layout throws a RuntimeException that
        // includes the tag.
        if (!"layout/include_mvvm_header_ensure_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderEnsureBackBinding(component, view);
    }

}
