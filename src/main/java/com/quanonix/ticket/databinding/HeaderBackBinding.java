/*
 * Binds a back-arrow header to three values (a skin, a title string and an ActivityHooks view
 * model) by recording which ones changed in a bit mask and updating only the affected views when a
 * rebind runs. Each setter stores its value, ORs its bit into mDirtyFlags under the object's lock,
 * notifies its property id and requests a rebind. executeBindings later takes and clears the mask
 * and pushes the text color, the title text and the click listener onto the views. A back-icon
 * click reaches finishActivity on the current view model, if one is set. The static inflate and
 * bind methods build an instance from the include_mvvm_header_back layout.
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

public class HeaderBackBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ihb_line view id to slot 3 of the binding array, so mapBindings finds that view by
     * its id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ihb_line, 3);
    }
    private com.quanonix.mvvm.ActivityHooks viewModel;
    public final IconfontTextView backIcon;
    public final View line;
    private final android.view.View.OnClickListener backClick;
    private String title;
    public final TextView titleView;
    private Skin skin;
    // bits: 0x1 skin, 0x2 title, 0x4 viewModel, 0x8 everything
    private long mDirtyFlags = -1;

    public HeaderBackBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fills a four-slot array: slot 0 is the root, 1 the back icon, 2 the title and 3 the line
        // view; the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds);
        this.backIcon = (IconfontTextView)bindings[1];
        this.backIcon.setTag(null);
        this.line = (View) bindings[3];
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // listeners
        backClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the everything bit, so the first executeBindings attaches the listener and applies
        // color and title.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every view-updating mask in
                // executeBindings (0x9, 0x8, 0xa) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false so the caller knows this binding has no such variable; here
        // 72 routes to the title.
        switch(variableId) {
            case 172 :
                setSkin((Skin) variable);
                break;
            case 72 :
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
            // Skin bit 0x1; executeBindings recolors the back icon only when 0x1 or 0x8 is set.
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
            // Title bit 0x2, tested through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setViewModel(com.quanonix.mvvm.ActivityHooks viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests; the view model is read at click
            // time instead, so changing it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.mvvm.ActivityHooks getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever marks this binding dirty; only the setters
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter running during this pass sets
        // a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;
        com.quanonix.mvvm.ActivityHooks viewModel = this.viewModel;
        boolean skinNull = false;

        // Mask 0x9 is the skin bit or the everything bit; local bit 0x20 records a null skin and
        // 0x10 a present one.
        if ((dirtyFlags & 0x9L) != 0) {
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                 if(skinNull) {
                            dirtyFlags |= 0x20L;
                 }
                 else {
                            dirtyFlags |= 0x10L;
                 }
            }
        }
        // Reads the theme color only for a non-null skin; skinThemeColorNull becomes true when the
        // skin returns null.
        if ((dirtyFlags & 0x10L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = (skinThemeColor) == (null);
        }
        // A null skin forces the fallback; local bit 0x80 marks the fallback and 0x40 a usable
        // skin color.
        if ((dirtyFlags & 0x9L) != 0) {
            if (skinNull) {
                skinThemeColorNull = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                 if(skinThemeColorNull) {
                            dirtyFlags |= 0x80L;
                 }
                 else {
                            dirtyFlags |= 0x40L;
                 }
            }
        } else {
            skinThemeColorNull = false;
        }
        java.lang.Integer themeColor = skinThemeColor;
        // With 0x40 set, the color is read from the skin a second time, and themeColor holds that
        // second result.
        if ((dirtyFlags & 0x40L) != 0 && skin != null) {
            themeColor = skin.getSkinThemeColor();
        }
        int textColor = 0;
        // Trace: setSkin(null) sets 0x1, skinNull is true, so the color comes from
        // R.color.skinThemeColor; a skin returning a color sets 0x10 and 0x40, and its intValue is
        // used.
        if ((dirtyFlags & 0x9L) != 0) {
            // fall back to the default theme color when the skin has none
            textColor = skinThemeColorNull ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : themeColor.intValue();
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, not on every skin or title change.
            this.backIcon.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.backIcon.setTextColor(textColor);
        }
        // Mask 0xa is the title bit or the everything bit; a null title is passed to setText as
        // is.
        if ((dirtyFlags & 0xaL) != 0) {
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



        // sourceId is not examined because only the back icon's listener exists; with no view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finishActivity();
        }
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // Passing the parent lets layout params come from root; attachToRoot decides whether the
        // view is added to it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_back, root, attachToRoot, component);
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.include_mvvm_header_back, null, false), component);
    }
    public static HeaderBackBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderBackBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A tag naming any other layout, or a null tag, throws a RuntimeException that includes
        // the tag.
        if (!"layout/include_mvvm_header_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderBackBinding(component, view);
    }

    /**
     * Set in the constructor from slot 0 of the binding array.
     */
    public final RelativeLayout root;
}
