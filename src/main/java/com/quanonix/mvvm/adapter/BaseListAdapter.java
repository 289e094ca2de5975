/*
 * Binds an ObservableListAdapter's items into an AdapterView. setListData subscribes to the items
 * and the binders so any change calls notifyDataSetChanged, and getView reuses or inflates a row
 * binding and fills it through BaseRecycleViewAdapter.bindItem.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;

/**
 * The AdapterView counterpart of BaseRecycleViewAdapter: one item layout inflated through data
 * binding, rows bound with the list data's variable ids, binders and skin.
 */
public class BaseListAdapter<T> extends BaseAdapter {

    private final int itemLayoutId;
    private ObservableListAdapter<T> listData;
    /**
     * Variable id the skin is bound under; null means rows get no skin variable.
     */
    private Integer skinKey;
    public Object skin;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> itemsCallback =
            new BaseRecycleViewAdapter.ListCallback<T>(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
    private final Observable.OnPropertyChangedCallback bindersCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyDataSetChanged();
        }
    };

    public BaseListAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setListData(ObservableListAdapter<T> listData) {
        if (this.listData != null) {
            // The old data is unsubscribed first, or its changes would keep refreshing this
            // adapter.
            this.listData.items.removeOnListChangedCallback(itemsCallback);
            this.listData.itemBinders.removeOnPropertyChangedCallback(bindersCallback);
        }
        this.listData = listData;
        if (listData != null) {
            listData.items.addOnListChangedCallback(itemsCallback);
            listData.itemBinders.addOnPropertyChangedCallback(bindersCallback);
        }
        notifyDataSetChanged();
    }

    public void setSkin(Integer skinKey, Object skin) {
        this.skinKey = skinKey;
        this.skin = skin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no data the count is 0, so the AdapterView asks for no item or row.
        return listData == null ? 0 : listData.items.size();
    }

    @Override
    public T getItem(int position) {
        return listData.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Row ids are positions, so they are stable only if the data says its items keep their
        // places.
        return listData != null && listData.stableIds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its binding; a view not made by data binding gives null and a
        // fresh row is inflated.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            // attachToParent is false because the AdapterView adds the returned root itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemLayoutId, parent, false);
        }
        BaseRecycleViewAdapter.bindItem(binding, listData, position, skinKey, skin);
        return binding.getRoot();
    }
}
