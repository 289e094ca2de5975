/*
 * Binds the failed-load strip to an ExchangeStatePresenter it observes and to a retry click
 * listener. Each setter records which input changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. The presenter is registered in observable slot 0, so a change it reports
 * sets the same bit as a new presenter would. setVariable accepts no id, so callers must use the
 * typed setters.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;

/**
 * Binds include_mvvm_faill_refresh: the strip shows the state's message (hidden without one); its
 * retry text calls the primary click listener. Dirty bits: 0x1 state, 0x2 listener, 0x4 all.
 */
public class FailRefreshBinding extends ViewDataBinding {

    public final LinearLayout refreshLayout;
    public final TextView errorMessage;
    public final TextView retryView;
    private ExchangeStatePresenter exchangeState;
    private View.OnClickListener primaryClickListener;
    /**
     * Starts with every bit set so that a check before the first binding reports pending work; the
     * constructor's invalidateAll then narrows it to the all bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FailRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setExchangeState fills as slot 0.
        super(bindingComponent, root, 1);
        // Index 0 is the strip, 1 the message and 2 the retry text, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.refreshLayout = (LinearLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.errorMessage = (TextView) bindings[1];
        this.errorMessage.setTag(null);
        this.retryView = (TextView) bindings[2];
        this.retryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x4 is part of both masks in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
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
        return false;
    }

    public void setExchangeState(ExchangeStatePresenter exchangeState) {
        // Registering in slot 0 means later property changes reported by this presenter reach
        // onFieldChange with local id 0.
        updateRegistration(0, exchangeState);
        this.exchangeState = exchangeState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ExchangeStatePresenter getExchangeState() {
        return exchangeState;
    }

    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored, and false reports that nothing
        // changed.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means bits set by a setter during
            // this pass stay for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeStatePresenter state = this.exchangeState;
        // 0x5 is the state bit plus the all bit. For example, after setPrimaryClickListener alone
        // the flags are 0x2, so this test fails and only the listener is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null state, or one that is not visible, hides the strip with GONE, so it takes no
            // layout space.
            boolean visible = state != null && state.isVisible();
            this.refreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            this.errorMessage.setText(state != null ? state.getMessage() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener leaves the retry text with no click handler.
            this.retryView.setOnClickListener(primaryClickListener);
        }
    }

    public static FailRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_faill_refresh, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static FailRefreshBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FailRefreshBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the data-binding pass gives this layout; any other view
        // fails fast with a RuntimeException naming the tag found.
        if (!"layout/include_mvvm_faill_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FailRefreshBinding(bindingComponent, view);
    }
}
