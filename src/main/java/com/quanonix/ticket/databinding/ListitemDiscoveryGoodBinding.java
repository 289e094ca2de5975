/*
 * Binds one goods row from a GoodVo, its position and an ItemRemovable listener, each set by
 * variable id. Any accepted variable sets bit 0x1 and requests a rebind. executeBindings rewrites
 * both texts on every pass, and attaches this binding as the row's click handler only on the full
 * 0x2 pass. A click passes the stored position to the listener's removeItem.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

/**
 * One goods row of the discovery page (listitem_discovery_good): name and price; a click hands the
 * row's position to the listener. Variables: 61 good, 63 position, 117 listener.
 */
public class ListitemDiscoveryGoodBinding extends ViewDataBinding implements View.OnClickListener {

    public final View rootLayout;
    public final TextView nameText;
    public final TextView priceText;
    private GoodVo good;
    private Integer position;
    private ItemRemovable listener;
    /**
     * All bits stay set until invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemDiscoveryGoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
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
        switch (variableId) {
            case 61:
                // The three cases share one bit, since every pass rewrites both texts anyway.
                this.good = (GoodVo) variable;
                break;
            case 63:
                this.position = (Integer) variable;
                break;
            case 117:
                this.listener = (ItemRemovable) variable;
                break;
            default:
                return false;
        }
        // Unknown ids have already returned false, so only a matched id marks the binding dirty.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodVo good = this.good;
        // A null good clears both texts.
        this.nameText.setText(good != null ? good.getName() : null);
        this.priceText.setText(good != null ? good.getPrice() : null);
        // The handler is this binding, which reads listener and position at click time, so it is
        // attached once; later variable changes take effect without attaching it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A click before both the listener and the position are set is ignored.
        if (listener != null && position != null) {
            listener.removeItem(position);
        }
    }

    public static ListitemDiscoveryGoodBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/listitem_discovery_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemDiscoveryGoodBinding(bindingComponent, view);
    }
}
