/*
 * Binds one pay tool row, a single TextView, from a PayToolVo, its index and an ItemRemovable
 * listener. setVariable stores the value and calls invalidateAll, which sets the dirty flag and
 * requests a rebind. executeBindings clears the flag and sets the name and the selected state. A
 * tap passes the index to the listener's removeItem.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;

/**
 * Binds listitem_mvvm_paytool, one pay tool of the pay dialog: 134 the tool (its name, shown
 * selected when chosen), 139 its index, 118 the listener told the index on a tap.
 */
public class ListitemMvvmPaytoolBinding extends ViewDataBinding implements View.OnClickListener {

    private final TextView nameView;
    private PayToolVo payTool;
    private Integer index;
    private ItemRemovable listener;
    private boolean dirty = true;

    public ListitemMvvmPaytoolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has one tagged view, which is both the root and the name text.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        nameView = (TextView) bindings[0];
        nameView.setTag(null);
        // Attached once, because onClick reads listener and index at the time of the tap.
        nameView.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 134:
                payTool = (PayToolVo) variable;
                break;
            case 139:
                index = (Integer) variable;
                break;
            case 118:
                listener = (ItemRemovable) variable;
                break;
            default:
                return false;
        }
        // Any accepted variable rewrites the whole row on the next pass.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        TextViewBindingAdapter.setText(nameView, payTool == null ? null : payTool.getPayToolName());
        // The selected state drives any selected-state drawable or colour of the view; a null tool
        // is shown unselected.
        nameView.setSelected(payTool != null && payTool.selected);
    }

    @Override
    public void onClick(View v) {
        // A tap is ignored until both listener and index are set.
        if (listener != null && index != null) {
            listener.removeItem(index);
        }
    }

    public static ListitemMvvmPaytoolBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag fails with a RuntimeException that reports the
        // tag it has.
        if (!"layout/listitem_mvvm_paytool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMvvmPaytoolBinding(bindingComponent, view);
    }
}
