/*
 * Binds a bind-card prompt layout. A root LinearLayout's visibility follows a nullable Boolean, a
 * TextView acts as a button, and a tip TextView is exposed by id. Setters store a value, set a
 * dirty bit under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views they affect. Button clicks go through one generated
 * callback, which forwards them to whatever listener is current at click time.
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

public class ScheduleBottomBindCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings collects views from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mBindCardRoot;
    private final TextView mButton;

    private View.OnClickListener mListener;
    private Boolean mShowing;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the tip view's resource id to slot 2, so mapBindings finds it by id even though it
        // carries no binding tag.
        sViewsWithIds.put(R.id.tv_bind_card_tip, 2);
    }

    public ScheduleBottomBindCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;

        // Slot 0 is the root, slot 1 the button and slot 2 the tip view; the casts fail if the
        // inflated layout does not match these types.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        mBindCardRoot = ((LinearLayout) bindings[0]);
        mBindCardRoot.setTag(null);

        mButton = ((TextView) bindings[1]);
        mButton.setTag(null);

        tvBindCardTip = ((TextView) bindings[2]);

        setRootTag(root);

        // One callback with source id 1 is reused for the life of the binding and routes clicks to
        // _internalCallbackOnClick.
        mCallback = new OnClickListener(this, 1);

        // This replaces the -1 set above with bit 4 alone. The first pass therefore runs both the
        // visibility branch (mask 6) and the one-time click hookup (mask 4). Because showing is
        // still null, the root starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh and is the only bit that attaches the click callback.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a listener-only change that updates no view, until
            // executeBindings clears the bits.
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
            // Ids other than 90 and 168 return false, so a caller can tell this binding lacks that
            // variable; a value of the wrong type throws ClassCastException in the cast.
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
            // Bit 1 does not enter any view-updating branch, since clicks read mListener directly
            // when they happen.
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
            // Bit 2 falls inside mask 6, so the next pass recomputes the root's visibility.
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
        // Both variables are plain values rather than observables, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a concurrent setter's bit lands
            // either in this copy or in the next pass it schedules.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        Boolean showing = mShowing;
        boolean shobindIndex = false;
        Boolean shobtmpViewUtils = null;
        boolean shobshobtmpViewUtilsGone = false;
        int showingVisibility = 0;

        // Example: setShowing(Boolean.TRUE) sets bit 2, showing is non-null, so bit 32 is added,
        // shobtmpViewUtils becomes false and the root turns VISIBLE. With null, bit 64 is taken
        // instead and the root is GONE.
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

            // Reached only when showing is non-null, so the unboxing in !showing cannot throw.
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

            this.mBindCardRoot.setVisibility(showingVisibility);
        }
        // Runs only on a full refresh; later setter calls leave the already attached callback in
        // place.
        if ((dirtyFlags & 4) != 0) {

            this.mButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final View.OnClickListener listener = mListener;

        // The listener is read at click time, so a null listener just drops the click.
        boolean listenerBindingNull = listener != null;
        if (listenerBindingNull) {
            listener.onClick(callbackArg_0);
        }
    }

    /**
     * No binding expression writes to this view; being public, it lets code holding the binding
     * reach it directly.
     */
    public final TextView tvBindCardTip;

    public static ScheduleBottomBindCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleBottomBindCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (ScheduleBottomBindCardBinding) DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_bind_card_layout, root, attachToRoot, bindingComponent);
    }

    public static ScheduleBottomBindCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleBottomBindCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_bind_card_layout, null, false), bindingComponent);
    }

    public static ScheduleBottomBindCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleBottomBindCardBinding bind(View view, DataBindingComponent bindingComponent) {


        // The root must carry this layout's binding tag; a view inflated from any other layout is
        // rejected.
        if (!"layout/include_mvvm_schedule_bottom_bind_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleBottomBindCardBinding(bindingComponent, view);
    }

}
