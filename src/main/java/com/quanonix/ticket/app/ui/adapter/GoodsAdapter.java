/*
 * Turns a goods list into summary rows. setGoods rebuilds the rows from scratch, keeping only
 * goods with a positive select count. Each row is a GoodSummaryGroup holding the good's name and
 * an "x"-prefixed count. getView binds each row to a SelectedGoodSummaryGroupBinding together with
 * the FoodSelectionPresenter.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.goods.GoodSummaryGroup;
import com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen goods of the goods page's summary, one SelectedGoodSummaryGroupBinding row each.
 */
public class GoodsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final FoodSelectionPresenter presenter;
    private final List<GoodSummaryGroup> chosen = new ArrayList<>();

    public GoodsAdapter(Context context, FoodSelectionPresenter presenter) {
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }

    public void setGoods(List<GoodVo> goods) {
        chosen.clear();
        for (GoodVo good : goods) {
            // Goods with a count of zero or below are dropped, so counts 2, 0 and 1 give two rows
            // with subtitles "x2" and "x1".
            if (good.getSelectCount() > 0) {
                // items is null, so these rows carry no sub-items.
                chosen.add(new GoodSummaryGroup(good.getName(), "x" + good.getSelectCount(), null));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chosen.size();
    }

    @Override
    public Object getItem(int position) {
        return chosen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is taken to be the root of an inflated row binding, which getBinding
        // finds again instead of inflating a new one.
        SelectedGoodSummaryGroupBinding row = convertView != null
                ? (SelectedGoodSummaryGroupBinding) DataBindingUtil.getBinding(convertView)
                : (SelectedGoodSummaryGroupBinding) DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_group, parent, false);
        row.setPresenter(presenter);
        row.setItem(chosen.get(position));
        // Applies the new values at once, so a reused row does not briefly show the previous good.
        row.executePendingBindings();
        return row.getRoot();
    }
}
