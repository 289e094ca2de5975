package com.quanonix.mvvm.adapter;

import android.content.Context;

import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;

/**
 * A list/grid adapter whose rows are the items of an ObservableListAdapter, bound into layout.
 */
public class ItemListAdapter<T, SKIN> extends BaseListAdapter<T> {

    public ItemListAdapter(Context context, int layout) {
        super(layout);
    }

    public void setSourceAdapter(ObservableListAdapter<T> source) {
        setListData(source);
    }
}
