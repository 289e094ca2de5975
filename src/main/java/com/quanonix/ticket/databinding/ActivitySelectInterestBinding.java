/*
 * Pushes two strings, a Skin and two click listeners into an included header binding and tracks
 * which of them changed with bits in mDirtyFlags. Each setter stores its value, sets its bit under
 * the object lock, notifies and asks for a rebind. executeBindings then reads and clears the bits
 * in one locked step and forwards only the changed values to the header. invalidateAll sets a bit
 * that is in every mask, so the next pass forwards all five values. Instances come from the static
 * inflate and bind methods, and bind checks the root view's tag first.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivitySelectInterestBinding extends android.databinding.ViewDataBinding {

    /**
     * Five binding slots: slot 0 is the root layout, which holds one include placed in slot 1;
     * slots 2 to 4 are filled from view ids.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1}, new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads back from the mapped
        // bindings array.
        sViewsWithIds.put(R.id.layout_interest_tips, 2);
        sViewsWithIds.put(R.id.tv_select_tip, 3);
        sViewsWithIds.put(R.id.gridview_interests, 4);
    }
    // views
    public final RelativeLayout layoutInterestTips;
    public final GridView gridviewInterests;
    /**
     * Every variable of this binding is forwarded into this header, and none is bound directly to
     * a view here.
     */
    private final MvvmHeaderWidthRightTextBinding headerBinding;
    public final LinearLayout interestLayout;
    public final TextView tvSelectTip;
    // variables
    private String mHintText;
    private Skin mSkin;
    private View.OnClickListener mAddListener;
    private String mTitleText;
    private View.OnClickListener mConfirmListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySelectInterestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // The array has five entries, indexed by the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutInterestTips = (RelativeLayout) bindings[2];
        this.interestLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root layout after mapping, so only setRootTag's association
        // is left on the root view.
        this.interestLayout.setTag(null);
        this.gridviewInterests = (GridView) bindings[4];
        this.headerBinding = (MvvmHeaderWidthRightTextBinding) bindings[1];
        this.tvSelectTip = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bits are dropped. This loses
                // nothing because 0x20 is in every mask in executeBindings, and (0x20 & 0x21) != 0
                // pushes the add listener, and so on for the others.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so its own views are refreshed even when the
        // forwarded values are unchanged.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, and nothing is stored.
        if (109 == variableId) {
            setAddListener((View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitleText((String) variable);
        }
        else if (112 == variableId) {
            setConfirmListener((View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setHintText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddListener(View.OnClickListener AddListener) {
        this.mAddListener = AddListener;
        // The bit is set under the same lock that executeBindings holds while reading and clearing
        // the flags, so a concurrent set is either seen in this pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getAddListener() {
        return mAddListener;
    }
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
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitleText() {
        return mTitleText;
    }
    public void setConfirmListener(View.OnClickListener ConfirmListener) {
        this.mConfirmListener = ConfirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getConfirmListener() {
        return mConfirmListener;
    }
    public void setHintText(String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getHintText() {
        return mHintText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed, so a setter that runs during this pass leaves
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener addListener = mAddListener;
        Skin skin = mSkin;
        String titleText = mTitleText;
        View.OnClickListener confirmListener = mConfirmListener;
        String hintText = mHintText;
        // Mask 0x21 means the add-listener bit or the invalidate-all bit. After only setTitleText,
        // the flags are 0x4, so only the setTitle branch runs.
        if ((dirtyFlags & 0x21L) != 0) {
                headerBinding.setLeftListener(addListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                headerBinding.setTitle(titleText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                headerBinding.setRightListener(confirmListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                headerBinding.setRightText(hintText);
        }
        // Makes the header apply the forwarded values now, instead of on its own later pass.
        headerBinding.executePendingBindings();
    }


    public static ActivitySelectInterestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectInterestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectInterestBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_interest, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectInterestBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectInterestBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check also covers this path.
        return bind(inflater.inflate(R.layout.activity_select_interest, null, false), bindingComponent);
    }
    public static ActivitySelectInterestBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectInterestBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/activity_select_interest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectInterestBinding(bindingComponent, view);
    }
}
