/*
 * Binds one privilege list item, showing a UserPrivilegeVo's type, name and description in three
 * text views. setPrivilege or setVariable stores the model, registers it as the one observed
 * object, sets a dirty bit and asks for a rebind. Property changes on the model reach
 * onFieldChange and set the same bit. executeBindings later takes the dirty bits under the lock,
 * reads the three getters once and pushes them into the views. The static inflate and bind methods
 * create the binding from the layout or from an already inflated view.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemCardLevelPrivilegeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because this layout has no included layouts, and every view this binding holds
     * is found through its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final IconfontTextView iconPrivilege;
    public final TextView tvDescription;
    public final TextView tvName;
    private final LinearLayout llRoot;
    // variables
    private UserPrivilegeVo privilege;
    // bit 0: privilege changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListitemCardLevelPrivilegeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class this binding observes one local object, slot 0, which
        // setPrivilege fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 of the result hold the root layout, the icon, the name and the description,
        // so the casts below depend on those indexes matching the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconPrivilege = (IconfontTextView) bindings[1];
        // Clearing the binding tag marks the view as handled, leaving the tag free for other use.
        this.iconPrivilege.setTag(null);
        this.tvDescription = (TextView) bindings[3];
        this.tvDescription.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Stores this binding as the root's tag so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full pass so the views are filled even before setPrivilege is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones start value, and bit 1 alone
            // makes executeBindings refresh every view because its mask 0x3 includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 144 is the only variable id this layout accepts, and any other id leaves variableSet
            // false so the caller knows the variable does not belong here.
            case 144 :
                setPrivilege((com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setPrivilege(UserPrivilegeVo Privilege) {
        // Registering before storing swaps the observed object in slot 0, so the old privilege
        // stops reporting changes and the new one starts.
        updateRegistration(0, Privilege);
        this.privilege = Privilege;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that privilege was replaced, while the view update
        // itself waits for the rebind requested next.
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public UserPrivilegeVo getPrivilege() {
        return privilege;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered object, so any other slot falls through to false.
            return onChangePrivilege((com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivilege(UserPrivilegeVo Privilege, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the privilege dirty, and any other property notification
            // returns false and triggers no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String privilegeType = null;
        java.lang.String privilegeName = null;
        java.lang.String privilegeDescription = null;
        com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo privilege = this.privilege;

        // 0x3 covers both the privilege bit and the invalidate-all bit. For example, flags 0x1
        // after setPrivilege give 0x1 & 0x3 = 1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null privilege the three strings stay null, and the views below are given
                // null text.
                if (privilege != null) {
                    // read privilege.type
                    privilegeType = privilege.getType();
                    // read privilege.name
                    privilegeName = privilege.getName();
                    // read privilege.description
                    privilegeDescription = privilege.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconPrivilege, privilegeType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, privilegeDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, privilegeName);
        }
    }

    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the view to root when attachToRoot is true
        // and returns the binding for this layout.
        return (ListitemCardLevelPrivilegeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_card_level_privilege, root, attachToRoot, bindingComponent);
    }
    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.listitem_card_level_privilege, null, false), bindingComponent);
    }
    public static ListitemCardLevelPrivilegeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag the data-binding layout gives this layout, so a view from
        // another layout fails here with its actual tag in the message.
        if (!"layout/listitem_card_level_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemCardLevelPrivilegeBinding(bindingComponent, view);
    }
	
}
