/*
 * Binds a header with a left text button, a title and a right text button to six plain values, set
 * through typed setters or setVariable ids. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, announces that property id and requests a rebind. executeBindings takes and clears
 * the bits and updates only the views whose inputs changed. No observable is registered, so later
 * changes inside the Skin object are not seen until setSkin is called again.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds the header with two text buttons (include_header_two_text_button): left text, title and
 * right text, each side calling its click listener; the right text takes the skin's theme colour.
 * Dirty bits: 0x1 skin, 0x2 title, 0x4 left text, 0x8 right text, 0x10 left listener, 0x20 right
 * listener, 0x40 everything.
 */
public class HeaderTwoTextButtonBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are passed to mapBindings as null, so no included layouts or id-only views are mapped.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout root;
    public final TextView leftButton;
    public final TextView titleView;
    public final TextView rightButton;
    private Skin skin;
    private String title;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * -1 sets every bit, so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public HeaderTwoTextButtonBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.leftButton = (TextView) bindings[1];
        this.leftButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightButton = (TextView) bindings[3];
        this.rightButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // Each id maps to exactly one typed setter; an unknown id returns false and changes
        // nothing.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return true;
            case 72:
                setTitle((String) variable);
                return true;
            case 84:
                setLeftText((String) variable);
                return true;
            case 156:
                setRightText((String) variable);
                return true;
            case 109:
                setLeftClickListener((View.OnClickListener) variable);
                return true;
            case 112:
                setRightClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Shared by all six setters: bit chooses the work done in executeBindings, and variableId is
     * the property id announced to callbacks on this binding. The OR happens under the lock, so it
     * cannot interleave with the read-and-clear in executeBindings.
     */
    private void dirty(long bit, int variableId) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        dirty(0x1L, 172);
    }

    public void setTitle(String title) {
        this.title = title;
        dirty(0x2L, 72);
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        dirty(0x4L, 84);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        dirty(0x8L, 156);
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        dirty(0x10L, 109);
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        dirty(0x20L, 112);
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
        // Each mask joins one input bit with the all bit 0x40. For example, after setTitle alone
        // the flags are 0x2, so only the 0x42 branch runs.
        if ((dirtyFlags & 0x41L) != 0) {
            // A missing skin and a skin with no theme colour both fall back to the skinThemeColor
            // resource, read through the root view.
            Integer themeColor = skin == null ? null : skin.getSkinThemeColor();
            this.rightButton.setTextColor(themeColor == null
                    ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                    : themeColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, leftText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // rightButton gets its colour from the 0x1 branch and its text from this one, so the
            // two can change independently.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, rightText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null listener removes the button's click handler.
            this.leftButton.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rightButton.setOnClickListener(rightClickListener);
        }
    }

    /**
     * Fails fast with a RuntimeException unless the view carries the tag the data-binding pass
     * gives this layout's root.
     */
    public static HeaderTwoTextButtonBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/include_header_two_text_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderTwoTextButtonBinding(component, view);
    }
}
