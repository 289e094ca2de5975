/*
 * Binds the header_nearby_poi layout to a NearbyPoiPresenter: the name and address text come from
 * the presenter's cinema, and five clickable views pass taps to presenter methods. Setters and
 * observable change callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose bits are set. Bit 1
 * marks a cinema change, bit 2 a presenter change and bit 4 a full rebind. Instances come from
 * inflate or bind, which check the root view's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.NearbyPoiPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements OnClickListener.Listener so the five generated click listeners can route back to
 * _internalCallbackOnClick with their ids.
 */
public class HeaderNearbyPoiBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Observed through registration slot 1. It is read again at click time, so while it is null,
     * clicks do nothing.
     */
    private NearbyPoiPresenter   presenter;

    /**
     * Pending-change bits, read and written under this object's lock. It starts with every bit
     * set, but the constructor's invalidateAll replaces that with 4.
     */
    private long       mDirtyFlags          = -1L;

    public final TextView addressText;

    public final TextView nameText;

    private final LinearLayout  containerLayout;

    private final RelativeLayout  nearbyLayout;

    private final LinearLayout        navigateLayout;

    private final LinearLayout        navigationLayout;

    private final LinearLayout        callLayout;

    public final IconfontTextView     iconText;

    /**
     * The five listeners are created once and differ only by the id they pass back on a click.
     */
    private final View.OnClickListener mNearbyClick;

    private final View.OnClickListener mCallClick;

    private final View.OnClickListener mNavigateClick;

    private final View.OnClickListener mNavigateLayoutClick;

    private final View.OnClickListener mIconClick;

    public HeaderNearbyPoiBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: slot 0 for the cinema, slot 1 for the presenter.
        super(bindingComponent, root, 2);
        // Indices follow the layout: 0 is the root, 1 the nearby area, 2 the icon, 3 the name, 4
        // the address, and 5 to 7 the action layouts. Each view's tag is cleared once it is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nearbyLayout = (RelativeLayout) bindings[1];
        this.nearbyLayout.setTag(null);
        this.navigateLayout = (LinearLayout) bindings[5];
        this.navigateLayout.setTag(null);
        this.navigationLayout = (LinearLayout) bindings[6];
        this.navigationLayout.setTag(null);
        this.callLayout = (LinearLayout) bindings[7];
        this.callLayout.setTag(null);
        this.iconText = (IconfontTextView) bindings[2];
        this.iconText.setTag(null);
        setRootTag(root);
        // Ids 1 to 5 here are the sourceId values matched in _internalCallbackOnClick.
        this.mNearbyClick = new OnClickListener(this, 1);
        this.mCallClick = new OnClickListener(this, 5);
        this.mNavigateClick = new OnClickListener(this, 4);
        this.mNavigateLayoutClick = new OnClickListener(this, 3);
        this.mIconClick = new OnClickListener(this, 2);
        // Schedules the first pass, so the listeners get attached even before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone passes every mask in executeBindings
            // and other pending bits add nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is accepted. Any other id returns false, telling the caller
            // the variable was not set here.
            case 182:
                setPresenter((NearbyPoiPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(NearbyPoiPresenter Presenter) {
        // Points slot 1 at the new presenter, so its notifications reach onChangePresenter.
        updateRegistration(1, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public NearbyPoiPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the cinema and 1 is the presenter. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVo((CinemaVo) object, fieldId);
            case 1:
                return onChangePresenter((NearbyPoiPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVo(CinemaVo Vo, int fieldId) {
        // Only fieldId 0 marks the cinema dirty. Other property ids are ignored and cause no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(NearbyPoiPresenter Presenter, int fieldId) {
        // Same rule as onChangeVo, but it raises the presenter bit 2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String vo$address = null;
        String vo$name = null;
        // Snapshot and clear under the lock, so a change that arrives while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NearbyPoiPresenter Presenter = this.presenter;

        if ((dirtyFlags & 7) != 0) {
            // With no presenter or no cinema, vo stays null and both texts below are set to null.
            CinemaVo vo = Presenter != null ? Presenter.cinema : null;
            // Re-registered on every pass so slot 0 tracks the cinema the presenter holds now, not
            // one from an earlier pass.
            updateRegistration(0, vo);
            if (vo != null) {
                vo$name = vo.getName();
                vo$address = vo.getAddress();
            }
        }
        // Mask 7 covers bits 1, 2 and 4. For example, a cinema change alone (flags 1) refreshes
        // both texts, while 1 & 4 is 0, so the listener block is skipped.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.addressText, vo$address);
            TextViewBindingAdapter.setText(this.nameText, vo$name);
        }
        // Flag 4 is only set by invalidateAll, so the listeners are attached on a full rebind
        if ((dirtyFlags & 4) != 0) {
            this.nearbyLayout.setOnClickListener(this.mNearbyClick);
            // navigateLayout gets id 3 and navigationLayout gets id 4, and those ids call
            // different presenter methods.
            this.navigateLayout.setOnClickListener(this.mNavigateLayoutClick);
            this.navigationLayout.setOnClickListener(this.mNavigateClick);
            this.callLayout.setOnClickListener(this.mCallClick);
            this.iconText.setOnClickListener(this.mIconClick);
        }
    }

    // sourceId is the id given to each OnClickListener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean presenterSet = true;
        NearbyPoiPresenter Presenter;
        // Each case reads the presenter at click time. Ids 1 and 2 both call onNearbyClick, so the
        // nearby area and the icon behave the same.
        switch (sourceId) {
            case 1:
                Presenter = this.presenter;
                if (Presenter == null) {
                    presenterSet = false;
                }
                if (presenterSet) {
                    Presenter.onNearbyClick();
                    return;
                }
                return;
            case 2:
                Presenter = this.presenter;
                if (Presenter == null) {
                    presenterSet = false;
                }
                if (presenterSet) {
                    Presenter.onNearbyClick();
                    return;
                }
                return;
            case 3:
                Presenter = this.presenter;
                if (Presenter == null) {
                    presenterSet = false;
                }
                if (presenterSet) {
                    Presenter.onNavigateLayoutClick();
                    return;
                }
                return;
            case 4:
                Presenter = this.presenter;
                if (Presenter == null) {
                    presenterSet = false;
                }
                if (presenterSet) {
                    Presenter.onNavigateClick();
                    return;
                }
                return;
            case 5:
                Presenter = this.presenter;
                if (Presenter == null) {
                    presenterSet = false;
                }
                if (presenterSet) {
                    Presenter.onCallClick();
                    return;
                }
                return;
            default:
                break;
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderNearbyPoiBinding) DataBindingUtil.inflate(inflater, R.layout.header_nearby_poi, root, attachToRoot, bindingComponent);
    }

    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.header_nearby_poi, null, false), bindingComponent);
    }

    public static HeaderNearbyPoiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderNearbyPoiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout. Any other view is rejected with a
        // RuntimeException that shows the tag found.
        if ("layout/header_nearby_poi_0".equals(view.getTag())) {
            return new HeaderNearbyPoiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
