/*
 * Binds a MessageVo to a list row of three TextViews (title, content, publish date) under a
 * LinearLayout root. Callers get an instance through inflate or bind, then supply a message
 * through setMessage or setVariable. Each change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and copies the
 * message's three strings into the views. The message is also registered as an observed field, so
 * a change notification from it marks the row dirty again without a new setMessage call.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;

public class ListItemMyMessageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView content;
    public final TextView title;
    public final TextView publishDate;
    private final LinearLayout mboundView0;
    // variables
    private MessageVo message;
    /**
     * Starts with every bit set. Bit 0x1 means the message changed and bit 0x2 means a full
     * refresh was requested; executeBindings acts when either is set.
     */
    private long mDirtyFlags = -1L;

    public ListItemMyMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which updateRegistration(0, message)
        // fills below.
        super(bindingComponent, root, 1);
        // Four slots match the root at index 0 and the three TextViews at indices 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[2];
        this.content.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.publishDate = (TextView) bindings[3];
        this.publishDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind even before any message is set, which leaves all three
        // texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 98 is accepted; any other id returns false so the caller knows this row has
            // no such variable.
            case 98:
                setMessage((MessageVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(MessageVo message) {
        // Moves the observer onto the new message, so its later change notifications reach
        // onFieldChange with local id 0.
        updateRegistration(0, message);
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public MessageVo getMessage() {
        return message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((MessageVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(MessageVo Message, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty; any other field id returns false and schedules
            // no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MessageContent = null;
        java.lang.String MessageTitle = null;
        java.lang.String MessagePublishDate = null;
        MessageVo message = this.message;

        // Example: after the constructor the flags hold 0x2. A setMessage before the pass runs
        // makes them 0x3, and one pass binds the new message.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null message all three strings stay null, so the views are cleared.
            if (message != null) {
                // read Message.title
                MessageTitle = message.getTitle();
                // read Message.content
                MessageContent = message.getContent();
                // read Message.publishDate
                MessagePublishDate = message.getPublishDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, MessageContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, MessageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishDate, MessagePublishDate);
        }
    }

    public static ListItemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemMyMessageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_message, root, attachToRoot, bindingComponent);
    }

    public static ListItemMyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMyMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_my_message, null, false), bindingComponent);
    }

    public static ListItemMyMessageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMyMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag found when the view's root tag does not name
        // this layout.
        if (!"layout/listitem_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyMessageBinding(bindingComponent, view);
    }
}
