/*
 * Binds a login prompt layout. A LinearLayout root is shown or hidden by a nullable Boolean, and a
 * TextView forwards clicks to a replaceable listener. Each setter records a dirty bit and requests
 * a rebind. executeBindings then consumes the bits and applies visibility and the one-time click
 * hookup. Clicks reach the current listener through a single generated callback object. The static
 * factories build instances, and bind checks the root's tag first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class ScheduleBottomLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public, so code holding the binding can reach the root directly; its visibility is still
     * overwritten whenever showing or a full refresh is processed.
     */
    public final LinearLayout mLoginRoot;
    private final TextView mButton;

    private View.OnClickListener mListener;
    private Boolean mShowing;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        // No views are looked up by id, so mapBindings finds only tagged views.
        sViewsWithIds = null;
    }

    public ScheduleBottomLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Two slots: 0 is the root and 1 the button TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mLoginRoot = ((LinearLayout) bindings[0]);
        mLoginRoot.setTag(null);
        mButton = ((TextView) bindings[1]);
        mButton.setTag(null);
        setRootTag(root);
        // Source id 1 identifies the button in _internalCallbackOnClick; the same instance is
        // attached once and never replaced.
        mCallback = new OnClickListener(this, 1);
        // Overwrites the -1 above with bit 4, so the first pass sets visibility from a still-null
        // showing (GONE) and hooks up the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit; it covers both the visibility mask 6 and the
            // click-hookup mask 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter call until the next executeBindings resets the bits to
            // zero.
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
            // Id 90 takes the listener and 168 the Boolean; any other id returns false without
            // changing state.
            case 90:
                setListener((View.OnClickListener) variable);
                break;
            case 168:
                setShowing((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 triggers no view update, because the callback reads mListener itself on each
            // click.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setShowing(Boolean showing) {
        this.mShowing = showing;
        synchronized (this) {
            // Bit 2 is within mask 6, which is enough to recompute visibility on the next pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public Boolean getShowing() {
        return mShowing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is an observable, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen under the same lock the setters use, so no bit set during
            // the pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        Boolean showing = mShowing;
        boolean shobindIndex = false;
        Boolean shobtmpViewUtils = null;
        boolean shobshobtmpViewUtilsGone = false;
        int showingVisibility = 0;

        // Example: setShowing(null) sets bit 2; showing == null adds bit 64 and forces the gone
        // flag to true, giving GONE. setShowing(false) adds bit 32, !showing yields true, also
        // GONE.
        if ((dirtyFlags & 6) != 0) {
            shobindIndex = showing == null;
            if ((dirtyFlags & 6) != 0) {
                if (shobindIndex) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }

        if ((dirtyFlags & 32) != 0) {

            // Guarded by bit 32, which is set only for a non-null showing, so this unboxing never
            // meets null.
            shobtmpViewUtils = !showing;
        }

        if ((dirtyFlags & 6) != 0) {
            if (shobindIndex) {
                shobshobtmpViewUtilsGone = true;
            } else {
                shobshobtmpViewUtilsGone = shobtmpViewUtils;
            }
            if ((dirtyFlags & 6) != 0) {
                if (shobshobtmpViewUtilsGone) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // hidden unless showing is true
            showingVisibility = shobshobtmpViewUtilsGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 6) != 0) {

            // Only this root's visibility depends on showing; the button inherits it by being
            // inside the root.
            this.mLoginRoot.setVisibility(showingVisibility);
        }
        if ((dirtyFlags & 4) != 0) {

            this.mButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final View.OnClickListener listener = mListener;

        boolean listenerBindingNull = listener != null;
        // A null listener makes the click a no-op rather than an error.
        if (listenerBindingNull) {
            listener.onClick(callbackArg_0);
        }
    }

    public static ScheduleBottomLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleBottomLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // DataBindingUtil picks the binding class for this layout id and may attach the inflated
        // view to root.
        return (ScheduleBottomLoginBinding) DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_login_layout, root, attachToRoot, bindingComponent);
    }

    public static ScheduleBottomLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleBottomLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent and going through bind keeps the tag check on this path as
        // well.
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_login_layout, null, false), bindingComponent);
    }

    public static ScheduleBottomLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleBottomLoginBinding bind(View view, DataBindingComponent bindingComponent) {


        // Rejects any root view whose tag is not this layout's binding tag.
        if (!"layout/include_mvvm_schedule_bottom_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleBottomLoginBinding(bindingComponent, view);
    }

}
