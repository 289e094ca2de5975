/*
 * Shows the title and subtitle of a GoodsGroupVo in two text views. setGroupVo stores the value
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings reads both strings once and
 * passes each through TextViewBindingAdapter.setText. The value object is never registered for
 * change notification, so changes made inside it appear only after setGroupVo or invalidateAll is
 * called again.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GoodsGroupItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView subtitleText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleText;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo mGroupVo;
    /**
     * Bit 0x1 marks a new value object and 0x2 a full invalidation; the initial -1 keeps the
     * binding dirty until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GoodsGroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The slot order differs from the field order: the title is in slot 2 and the subtitle in
        // slot 1.
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the invalidation bit, so the next pass rewrites both
                // texts whether or not a value object was set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the group value's variable id is accepted; any other id returns false so the
            // caller knows the variable is not used here.
            switch(variableId) {
                case 66 :
                    setGroupVo((com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo) variable);
                    break;
                default:
                    variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    public void setGroupVo(com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo GroupVo) {
        // The value is stored before the bit is set under the lock, so a pass that sees the bit
        // reads the new object.
        this.mGroupVo = GroupVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    
    public com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo getGroupVo() {
        return mGroupVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setGroupVo that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo GroupVo = mGroupVo;
        java.lang.String groupVoTitle = null;
        java.lang.String groupVoSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null value object both strings stay null, so both views receive null text.
            if (GroupVo != null) {
                // read groupVo.title
                groupVoTitle = GroupVo.getTitle();
                // read groupVo.subtitle
                groupVoSubtitle = GroupVo.getSubtitle();
            }
        }

        // The texts are applied for either dirty bit; for example, a first pass with flags 0x2 and
        // no value object writes null to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, groupVoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, groupVoSubtitle);
        }
    }
    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GoodsGroupItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.goods_group_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.goods_group_item, null, false), bindingComponent);
    }
    public static GoodsGroupItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsGroupItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views without the goods_group_item root tag, including views with a null tag, are
        // rejected before the constructor casts any slot.
        if (!"layout/goods_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsGroupItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): groupVo
        flag 1 (0x2L): null
    flag mapping end*/
}
