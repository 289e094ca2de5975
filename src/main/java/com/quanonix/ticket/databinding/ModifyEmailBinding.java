/*
 * Binds the email edit screen: a root RelativeLayout holding an included header with right-side
 * text, and an EditText found by id. Five plain values (left and right click listeners, skin,
 * title, right text) are kept by setters that OR a dirty bit and request a rebind. executeBindings
 * forwards each changed value to the header binding and then flushes it. No observable objects are
 * registered, so updates come only through the setters or invalidateAll.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ModifyEmailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, the header include at 1, the EditText at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"},
                new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        // The EditText is matched through its R.id rather than a binding tag, which is why the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.edit_email, 2);
    }
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 title, 0x8 right listener, 0x10 right text, 0x20
     * full rebind. Holds -1 until the constructor's invalidateAll sets 0x20.
     */
    private long dirtyFlags = -1;
    public final EditText emailEdit;
    private final MvvmHeaderWidthRightTextBinding headerLayout;
    private final RelativeLayout rootLayout;
    private View.OnClickListener clickListener;
    private Skin skin;
    private String title;
    private View.OnClickListener rightClickListener;
    private String rightText;

    public ModifyEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emailEdit = (EditText) bindings[2];
        this.headerLayout = (MvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20, which every mask in executeBindings includes, so the next pass pushes all
        // five values to the header.
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 72 :
                setTitle((java.lang.String) variable);
                break;
            case 109 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 112 :
                setRightClickListener((android.view.View.OnClickListener) variable);
                break;
            case 156 :
                setRightText((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * This listener goes to the header's left listener, under mask 0x21.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Forwarded as the header's right listener, under mask 0x28.
     */
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public View.OnClickListener getRightClickListener() {
        return this.rightClickListener;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public String getRightText() {
        return this.rightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        java.lang.String rightText = this.rightText;

        if ((dirtyFlags & 0x24L) != 0) {

            this.headerLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.headerLayout.setLeftListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.headerLayout.setRightListener(rightClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.headerLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.headerLayout.setSkin(skin);
        }
        // Flushes the header at once so its views show the values just forwarded.
        headerLayout.executePendingBindings();
    }
    public static ModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_email, root, attachToRoot, bindingComponent);
    }

    public static ModifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_email, null, false), bindingComponent);
    }

    public static ModifyEmailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from activity_modify_email lacks this tag and throws
        // RuntimeException before any mapping.
        if (!"layout/activity_modify_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyEmailBinding(bindingComponent, view);
    }
}
