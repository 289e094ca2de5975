/*
 * Binds the refund-ticket screen's layout to an object that exposes its views and passes three
 * variables into the included back-header binding: a title, a click listener and a skin. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits under the object lock and pushes only the changed values into
 * headerBack. Instances come from the static inflate or bind methods, which end in the
 * constructor.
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

public class RefundTicketBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the single included layout: it sits under the root view at index 0, and its
     * binding is stored in slot 1 of the mapped array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeHeaderBackBinding headerBack;
    public final TextView tvContent;
    private View.OnClickListener clickListener;
    private Skin skin;
    private String title;
    /**
     * Bits are 0x1 click listener, 0x2 skin, 0x4 title and 0x8 full invalidation; it starts as all
     * ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header_back"},
                new int[]{1},
                new int[]{R.layout.include_header_back});
        // tv_content has no bound expression, so it is found by its id and stored in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public RefundTicketBinding(android.databinding.DataBindingComponent component, View view) {
        super(component, view, 0);
        // Three slots: 0 is the root, 1 the header include and 2 the content text view; the casts
        // below rely on that order matching the layout.
        final Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.headerBack = (IncludeHeaderBackBinding) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Clears the layout-name tag that bind checked; setRootTag then links this binding to the
        // view.
        this.root.setTag(null);
        this.tvContent = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x8 alone already satisfies every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The included header is invalidated too, so its own views are refreshed on the next pass.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // An include with pending work counts as pending here even when this object's own bits are
        // clear.
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than the three handled return false, telling the caller the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 72:
                setTitle((String) variable);
                break;
            case 109:
                setClickListener((View.OnClickListener) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Sets only bit 0x1, so the next pass refreshes the listener and leaves title and skin
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during binding sets fresh bits for
        // the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        java.lang.String title = this.title;

        // Each mask is the variable's bit plus 0x8; e.g. after setSkin alone the flags are 0x2, so
        // only 0xa matches and only headerBack.setSkin runs.
        if ((0xcL & dirtyFlags) != 0) {
            headerBack.setTitle(title);
        }
        if ((9L & dirtyFlags) != 0) {
            headerBack.setClickListener(clickListener);
        }
        if ((0xaL & dirtyFlags) != 0) {
            headerBack.setSkin(skin);
        }
        // Runs the header's bindings now instead of waiting for its own scheduled rebind.
        headerBack.executePendingBindings();
    }

    public static RefundTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RefundTicketBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_refund_ticket, null, false), component);
    }

    public static RefundTicketBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RefundTicketBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (RefundTicketBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_refund_ticket,
                root, attachToRoot, component);
    }

    public static RefundTicketBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RefundTicketBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view not inflated from activity_refund_ticket, including one with no tag, fails this
        // check and throws.
        if ("layout/activity_refund_ticket_0".equals(view.getTag())) {
            return new RefundTicketBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
