/*
 * Shows goods groups in an expandable list. Each group header is a GoodsGroupItemBinding, and each
 * child is a goods_select_row with the good's name, price and select count. The row's add and
 * remove buttons call selectGood and cancelSelection on the FoodSelectionPresenter. setVoucher
 * swaps in the voucher's groups and notifies the list. Positions serve as ids, and hasStableIds is
 * false.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo;
import com.quanonix.ticket.app.presenter.vModel.VoucherVo;
import com.quanonix.ticket.databinding.GoodsGroupItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of the goods page by group; each row's + and - go to the page's FoodSelectionPresenter.
 */
public class SeatAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private final FoodSelectionPresenter presenter;
    private List<GoodsGroupVo> groups;

    public SeatAdapter(Context context, FoodSelectionPresenter presenter, List<GoodsGroupVo> groups) {
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        // A null list becomes an empty one, so the counts return 0 instead of throwing.
        this.groups = groups != null ? groups : new ArrayList<GoodsGroupVo>();
    }

    public void setVoucher(VoucherVo voucher) {
        // Without a voucher the list becomes empty. With one, the voucher's group list is used by
        // reference.
        groups = voucher != null ? voucher.getGroups() : new ArrayList<GoodsGroupVo>();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getGoods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within a group, and
        // hasStableIds false tells the list not to rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GoodsGroupItemBinding header = convertView != null ? (GoodsGroupItemBinding) DataBindingUtil.getBinding(convertView)
                : (GoodsGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.goods_group_item, parent, false);
        header.setGroupVo(groups.get(groupPosition));
        header.executePendingBindings();
        return header.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows are reused without data binding, so every text and listener is set again on
        // each call and a reused row shows only the current good.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.goods_select_row, parent, false);
        // final, so the listeners below capture this row's good. The price string must parse as a
        // long: a null or non-numeric price makes Long.parseLong throw before the money prefix and
        // MoneyFormatter output are set.
        final GoodVo good = (GoodVo) getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.goods_row_name)).setText(good.getName());
        ((TextView) view.findViewById(R.id.goods_row_price)).setText(view.getContext().getString(R.string.money)
                + MoneyFormatter.getInstance().format(Long.parseLong(good.getPrice())));
        ((TextView) view.findViewById(R.id.goods_row_count)).setText(String.valueOf(good.getSelectCount()));
        // Listeners are replaced, not added, on each bind. The count shown changes only on a later
        // getChildView call.
        view.findViewById(R.id.goods_row_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectGood(good);
            }
        });
        view.findViewById(R.id.goods_row_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelSelection(good);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows themselves cannot be selected, and only their buttons react to taps.
        return false;
    }
}
