package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen goods (count and name) of the goods page's summary.
 */
public class GoodsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<GoodVo> chosen = new ArrayList<>();

    public GoodsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setGoods(List<GoodVo> goods) {
        chosen.clear();
        for (GoodVo good : goods) {
            if (good.getSelectCount() > 0) {
                chosen.add(good);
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
        TextView view = (TextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(chosen.get(position).getName() + " x" + chosen.get(position).getSelectCount());
        return view;
    }
}
