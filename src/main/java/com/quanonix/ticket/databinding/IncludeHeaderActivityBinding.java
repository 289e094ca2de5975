/*
 * Binds the activities header to a ShareViewModel and observes the presenter's cinemaName and
 * backEnabled in slots 0 and 1. A change in either, or a new presenter, sets bit 0x1.
 * executeBindings then rereads both values and switches between showing the cinema text and the
 * back icon. Clicks on both views return to this binding's onClick, which forwards them to the
 * presenter.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.ShareViewModel;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * The activities page's header (include_header_activity): on the page itself the selected cinema's
 * name (a click chooses another cinema); on a page it links to, a back arrow. Observes the
 * presenter's cinemaName and backEnabled. Variables: 172 skin, 182 presenter.
 */
public class IncludeHeaderActivityBinding extends ViewDataBinding implements View.OnClickListener {

    public final IconfontTextView backIcon;
    public final TextView cinemaText;
    private ShareViewModel presenter;
    private Skin skin;
    /**
     * All bits stay set until invalidateAll narrows them to 0x2, the bit that also attaches the
     * click handlers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeHeaderActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for cinemaName and 1 for backEnabled.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        ((View) bindings[0]).setTag(null);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.cinemaText = (TextView) bindings[2];
        this.cinemaText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 172) {
            setSkin((Skin) variable);
        } else if (variableId == 182) {
            setPresenter((ShareViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setPresenter(ShareViewModel presenter) {
        this.presenter = presenter;
        // Registering again on each call moves observation from the old presenter's fields to the
        // new one's; with a null presenter, null is registered in both slots.
        updateRegistration(0, presenter == null ? null : presenter.cinemaName);
        updateRegistration(1, presenter == null ? null : presenter.backEnabled);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots set the same bit, since executeBindings refreshes the text and both
        // visibilities together.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareViewModel presenter = this.presenter;
        // Text and visibility are set on every pass, whatever bits are set. With no presenter, or
        // with backEnabled true, the cinema text shows and the back icon is GONE; with backEnabled
        // false the icon shows instead.
        boolean home = presenter == null || presenter.backEnabled.get();
        this.cinemaText.setText(presenter != null ? presenter.cinemaName.get() : null);
        this.cinemaText.setVisibility(home ? View.VISIBLE : View.GONE);
        this.backIcon.setVisibility(home ? View.GONE : View.VISIBLE);
        // The handler is this binding itself and never changes, so it is attached only on the full
        // rebind from invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cinemaText.setOnClickListener(this);
            this.backIcon.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before a presenter is set do nothing.
        if (presenter == null) {
            return;
        }
        // The only other view with this handler is backIcon, so any other click finishes the
        // activity.
        if (view == cinemaText) {
            presenter.openCinemaSelector();
        } else {
            presenter.finishActivity();
        }
    }

    public static IncludeHeaderActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_header_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderActivityBinding(bindingComponent, view);
    }
}
