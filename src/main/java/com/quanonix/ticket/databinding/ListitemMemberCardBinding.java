/*
 * Binds one member card row from a MemberCardVo, its position and an ItemRemovable callback. A
 * single boolean takes the place of dirty bits: setVariable and invalidateAll set it and request a
 * rebind, and executeBindings clears it and rewrites all three texts from the card. The root
 * becomes the click target once, in the constructor, and a tap passes the stored position to the
 * callback's removeItem.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * Binds listitem_member_card, one of the user's cards: 93 the card (its cinema, number and
 * balance), 97 its position, 153 the listener told the position on a tap.
 */
public class ListitemMemberCardBinding extends ViewDataBinding implements View.OnClickListener {

    public final TextView cinemaText;
    public final TextView numberText;
    public final TextView balanceText;
    private MemberCardVo memberCardVo;
    private Integer position;
    private ItemRemovable callback;
    /**
     * True from the start, so the row reports pending bindings until its first executeBindings.
     */
    private boolean dirty = true;

    public ListitemMemberCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: index 0 is the root, which has no field, followed by the cinema,
        // number and balance texts.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        cinemaText = (TextView) bindings[1];
        numberText = (TextView) bindings[2];
        balanceText = (TextView) bindings[3];
        // Clears the tag on all four views, including the root.
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Attached only once, because the handler reads callback and position at click time.
        root.setOnClickListener(this);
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
            case 93:
                memberCardVo = (MemberCardVo) variable;
                break;
            case 97:
                position = (Integer) variable;
                break;
            case 153:
                callback = (ItemRemovable) variable;
                break;
            default:
                return false;
        }
        // Every accepted variable forces a full rewrite; unknown ids have already returned false
        // and leave the flag unchanged.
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
        // With no card, all three texts are cleared.
        TextViewBindingAdapter.setText(cinemaText, memberCardVo == null ? null : memberCardVo.getCardCinemaName());
        TextViewBindingAdapter.setText(numberText, memberCardVo == null ? null : memberCardVo.getCardNumber());
        TextViewBindingAdapter.setText(balanceText, memberCardVo == null ? null : memberCardVo.getBalance());
    }

    @Override
    public void onClick(View v) {
        // A tap is ignored until both the callback and the position are set.
        if (callback != null && position != null) {
            callback.removeItem(position);
        }
    }

    public static ListitemMemberCardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/listitem_member_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMemberCardBinding(bindingComponent, view);
    }
}
