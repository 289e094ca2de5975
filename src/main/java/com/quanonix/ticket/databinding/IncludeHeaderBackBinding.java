/*
 * Binds the back header's icon colour, title and click listener from three values passed through
 * typed setters or setVariable. Each setter records a bit in mDirtyFlags, announces its property
 * id and asks for a rebind. executeBindings takes and clears the bits under the lock and redoes
 * only the work whose bits are set; the 0x8 set by invalidateAll forces all three. Nothing is
 * observed, so the skin's colour is reread only when setSkin or invalidateAll runs.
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

/**
 * Binds the plain back header (include_header_back): a back icon in the skin's theme colour
 * calling the click listener, and a title. Dirty bits: 0x1 skin, 0x2 title, 0x4 click listener,
 * 0x8 everything.
 */
public class IncludeHeaderBackBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout root;
    public final IconfontTextView backIcon;
    public final TextView titleView;
    private Skin skin;
    private String title;
    private View.OnClickListener clickListener;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public IncludeHeaderBackBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three tagged views, in order: the root layout, the back icon and the title.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave all state unchanged.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return true;
            case 72:
                setTitle((String) variable);
                return true;
            case 109:
                setClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that property 172
        // changed.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the skin bit plus the all bit. After setTitle alone the flags are 0x2, so this
        // block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // Without a skin colour the back icon takes the default theme colour.
            Integer themeColor = skin == null ? null : skin.getSkinThemeColor();
            this.backIcon.setTextColor(themeColor == null
                    ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                    : themeColor);
        }
        // 0xa is the title bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0xc is the listener bit 0x4 plus 0x8; a null listener leaves the icon without a handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backIcon.setOnClickListener(clickListener);
        }
    }

    public static IncludeHeaderBackBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Any view without this layout's root tag fails with a RuntimeException that reports the
        // tag it has.
        if (!"layout/include_header_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderBackBinding(component, view);
    }
}
