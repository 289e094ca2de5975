/*
 * Binds the phone-change screen: mapBindings uses the static tables to find the edit field, the
 * clear button, the history list and the included header, and the constructor casts the result
 * into fields. Six variables, all bound for the header, are kept by setters that each raise one
 * dirty bit and request a rebind. executeBindings later takes the bits under the lock, pushes only
 * the changed values into the header binding, then flushes the header. Both inflate and bind end
 * in the constructor, which marks everything dirty so the first pass is a full one.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;

public class ModifyPhoneBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized 5 to match the five binding slots; the include entry puts the header layout found
     * inside slot 0, the root, into slot 1.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_header_two_text_button"}, new int[]{1}, new int[] {com.quanonix.ticket.R.layout.include_header_two_text_button});
        // Maps view ids to slots 2 to 4, the indices the constructor reads back when it casts the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.edit_phone_num, 2);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tx_clean, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_history, 4);
    }
    // views
    public final android.widget.EditText editPhoneNum;
    public final android.widget.ListView listviewHistory;
    private final HeaderTwoTextButtonBinding includeHeader;
    private final android.widget.LinearLayout mRoot;
    public final com.quanonix.ticket.common.widget.IconfontTextView txClean;
    // variables
    private String leftText;
    private View.OnClickListener leftClickListener;
    private Skin skin;
    private String title;
    private View.OnClickListener rightClickListener;
    private String rightText;

    // one bit per variable; the highest bit marks a full rebind
    private long mDirtyFlags = -1L;

    public ModifyPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order must match sIncludes and sViewsWithIds, or the casts below throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editPhoneNum = (android.widget.EditText) bindings[2];
        this.listviewHistory = (android.widget.ListView) bindings[4];
        this.includeHeader = (HeaderTwoTextButtonBinding) bindings[1];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.txClean = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings push all six variables into the
        // header, even those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is in every mask in executeBindings, so this one bit forces all six header setters
        // on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is flushed only from executeBindings, so pending work can sit there even when
        // this binding's own bits are clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the value was not taken; a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (84 == variableId) {
            setLeftText((String) variable);
        }
        else if (109 == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (112 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the value, raises its own bit under the lock, notifies with the same id
     * setVariable accepts, then schedules a rebind; the bits are 0x1 leftText, 0x2
     * leftClickListener, 0x4 skin, 0x8 title, 0x10 rightClickListener, 0x20 rightText.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public String getLeftText() {
        return this.leftText;
    }
    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getLeftClickListener() {
        return this.leftClickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getRightClickListener() {
        return this.rightClickListener;
    }
    public void setRightText(String rightText) {
        this.rightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return this.rightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to super, so no observable fields are registered and there is
        // nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter called during this pass raises a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftText = null;
        android.view.View.OnClickListener leftClickListener = null;
        com.quanonix.ticket.app.base.Skin skin = null;
        java.lang.String title = null;
        android.view.View.OnClickListener rightClickListener = null;
        java.lang.String rightText = null;

        leftText = this.leftText;
        leftClickListener = this.leftClickListener;
        skin = this.skin;
        title = this.title;
        rightClickListener = this.rightClickListener;
        rightText = this.rightText;

        // Each mask is one variable's bit plus 0x40; after setTitle alone the bits are 0x8, and
        // 0x8 & 0x48 is nonzero while the other five masks give zero, so only the title reaches
        // the header.
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.includeHeader.setLeftClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeHeader.setRightClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeHeader.setRightText(rightText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.includeHeader.setLeftText(leftText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.includeHeader.setSkin(skin);
        }
        // The header's setters only schedule its own rebind; running it here applies the new
        // values in this same pass.
        includeHeader.executePendingBindings();
    }
    public static ModifyPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ModifyPhoneBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }
    public static ModifyPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_modify_phone, null, false), bindingComponent);
    }
    public static ModifyPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including one with no tag, throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPhoneBinding(bindingComponent, view);
    }

}
