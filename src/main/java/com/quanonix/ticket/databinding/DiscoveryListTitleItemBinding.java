/*
 * Binds a list section header: a container row with a title text, a button and an arrow icon,
 * driven by a title, a visibility flag and a click listener. Setters store the value, set a dirty
 * bit under the object lock and request a rebind. executeBindings applies only the changed parts:
 * visibility to the container, the title to its text view and the click callback to the button.
 * Button clicks reach the current listener through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class DiscoveryListTitleItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow has no binding expression but is mapped to slot 3 so it is exposed as a field.
        sViewsWithIds.put(R.id.tv_right_arraw, 3);
    }
    /**
     * Bits: 0x1 listener, 0x2 visible, 0x4 title, 0x8 rebind everything; 0x10 and 0x20 only record
     * the visibility branch inside executeBindings.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;
    public final TextView button;
    public final TextView titleText;
    public final IconfontTextView arrow;
    private String title;
    private android.view.View.OnClickListener listener;
    private boolean visible;
    private final View.OnClickListener clickCallback;

    public DiscoveryListTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.button = (TextView) bindings[2];
        this.button.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.arrow = (IconfontTextView) bindings[3];
        setRootTag(root);
        // Callback id 1 routes button clicks to _internalCallbackOnClick, which reads the listener
        // when clicked.
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested later (0xa, 0x8, 0xc), so the next pass rewrites
                // all views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        switch(variableId) {
            case 169 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 168 :
                setVisible((boolean) variable);
                break;
            case 179 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        // Shares the lock with executeBindings so the bit is either consumed by the running pass
        // or kept for the next.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return listener;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public boolean getVisible() {
        return visible;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together; values set afterwards wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        boolean visible = this.visible;
        java.lang.String title = this.title;

        int androidViewViewGONE = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(visible) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: visible has not been set yet and keeps its default false, so the first pass
            // after construction sets 0x10 and hides the container with GONE until
            // setVisible(true) is called.
            androidViewViewGONE = visible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setVisibility(androidViewViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind; the callback object never changes, while the listener it
            // forwards to can.
            this.button.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs when the title or everything changed; a null title goes through the same
            // adapter call.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        android.view.View.OnClickListener listener = this.listener;



        // A click with no listener set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }
    public static DiscoveryListTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryListTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DiscoveryListTitleItemBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_list_title_item, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryListTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryListTitleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.discovery_list_title_item, null, false), bindingComponent);
    }
    public static DiscoveryListTitleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryListTitleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag is rejected with an exception rather than bound.
        if (!"layout/discovery_list_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryListTitleItemBinding(bindingComponent, view);
    }
}
