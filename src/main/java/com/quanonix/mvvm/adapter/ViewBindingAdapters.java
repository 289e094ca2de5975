/*
 * Data-binding adapters that attach a list adapter to a RecyclerView or AdapterView from a layout
 * id, then feed it an ObservableListAdapter, an optional skin and refresh requests. The layoutId
 * binding creates the adapter. The listData, bindSkin and notify bindings act only on an adapter
 * that is already attached, and leave it alone when there is none. When a skin arrives before an
 * adapter exists, it is parked in the view's skin_key and skin_value tags and applied by the next
 * listData call. For AdapterView, a HeaderViewListAdapter wrapper is unwrapped to reach the real
 * adapter.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.quanonix.mvvm.R;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;

public class ViewBindingAdapters {

    // "notify" value that does not trigger a refresh
    public static final int NO_VALUE = -100;

    @BindingAdapter(value = {"layoutId"})
    public static void setLayoutId(RecyclerView recyclerView, int layoutId) {
        // A new adapter is built on every layoutId change, which drops the previous adapter along
        // with its list data and skin, so listData has to be bound again afterwards.
        BaseRecycleViewAdapter recycleViewAdapter = new BaseRecycleViewAdapter(layoutId);
        recyclerView.setAdapter(recycleViewAdapter);
    }

    @BindingAdapter(value = {"listData"})
    public static <T, SKIN> void setListData(RecyclerView recyclerView,
                                        final ObservableListAdapter<T> listData){
        // Without an attached adapter the data is ignored rather than stored, so layoutId must
        // already have been applied.
        if(recyclerView.getAdapter() != null){
            // The cast assumes the adapter came from setLayoutId; any other RecyclerView.Adapter
            // type throws ClassCastException here.
            BaseRecycleViewAdapter differentAdapter = (BaseRecycleViewAdapter) recyclerView.getAdapter();
            differentAdapter.setListData(listData);

            if(recyclerView.getTag(R.id.skin_key) != null){
                // This is a reference comparison: the parked skin is reapplied only when it is not
                // the very object the adapter already holds, which avoids a repeated setSkin on
                // each data update.
                if(recyclerView.getTag(R.id.skin_value)
                        != differentAdapter.skin){
                    differentAdapter
                            .setSkin((Integer) recyclerView.getTag(R.id.skin_key), recyclerView.getTag(R.id.skin_value));
                }
            }
        }
    }

    @BindingAdapter(value = {"skinKey", "bindSkin"})
    public static <SKIN> void setSkin(RecyclerView recyclerView, Integer skinKey, SKIN skin){
        // Both values must be present to apply the skin directly; a null key, a null skin or a
        // missing adapter falls through to the tag branch.
        if(recyclerView.getAdapter() != null
                && skinKey != null && skin != null){
            BaseRecycleViewAdapter differentAdapter = (BaseRecycleViewAdapter) recyclerView.getAdapter();
            differentAdapter.setSkin(skinKey, skin);

        }else{
            // keep the skin in the view's tags until the list data arrives
            recyclerView.setTag(R.id.skin_key, skinKey);
            recyclerView.setTag(R.id.skin_value, skin);
        }
    }

    @BindingAdapter(value = {"layoutId"})
    public static void setLayoutId(AdapterView adapterView, int layoutId) {
        // Like the RecyclerView version, this replaces any existing adapter together with its
        // data.
        BaseListAdapter itemListAdapter = new BaseListAdapter(layoutId);
        adapterView.setAdapter(itemListAdapter);
    }

    @BindingAdapter(value = {"listData"})
    public static <T, SKIN> void setListData(AdapterView adapterView,
                                        ObservableListAdapter<T> listData) {
        if(adapterView.getAdapter() != null){
            BaseListAdapter itemListAdapter;
            // ListView wraps its adapter in HeaderViewListAdapter once headers or footers are
            // added, so the cast has to go through getWrappedAdapter.
            if(HeaderViewListAdapter.class.isInstance(adapterView.getAdapter())){
                itemListAdapter = (BaseListAdapter)
                        ((HeaderViewListAdapter) adapterView.getAdapter()).getWrappedAdapter();
            }else{
                itemListAdapter = (BaseListAdapter) adapterView.getAdapter();
            }
            itemListAdapter.setListData(listData);

            if(adapterView.getTag(R.id.skin_key) != null){

                if(adapterView.getTag(R.id.skin_value)
                        != itemListAdapter.skin){
                    itemListAdapter
                            .setSkin((Integer) adapterView.getTag(R.id.skin_key), adapterView.getTag(R.id.skin_value));
                }
            }
        }
    }

    @BindingAdapter(value = {"skinKey", "bindSkin"})
    public static <SKIN> void setSkin(AdapterView adapterView, Integer skinKey, SKIN skin){
        if(adapterView.getAdapter() != null
                && skinKey != null && skin != null){
            BaseListAdapter itemListAdapter;
            if(HeaderViewListAdapter.class.isInstance(adapterView.getAdapter())){
                itemListAdapter = (BaseListAdapter)
                        ((HeaderViewListAdapter) adapterView.getAdapter()).getWrappedAdapter();
            }else{
                itemListAdapter = (BaseListAdapter) adapterView.getAdapter();
            }
            itemListAdapter.setSkin(skinKey, skin);

        }else{
            // keep the skin in the view's tags until the list data arrives
            adapterView.setTag(R.id.skin_key, skinKey);
            adapterView.setTag(R.id.skin_value, skin);
        }
    }

    @BindingAdapter(value = {"notify"})
    public static void notifyDataChanged(RecyclerView recyclerView, int notify) {
        // Both NO_VALUE and a missing adapter skip the refresh.
        if (notify != NO_VALUE && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = {"notify"})
    public static void notifyDataChanged(AdapterView adapterView, int notify) {
        if (notify != NO_VALUE && adapterView.getAdapter() != null) {
            // This uses the same unwrapping as setListData; the cast to BaseAdapter is needed
            // because ListAdapter itself has no notifyDataSetChanged.
            if(HeaderViewListAdapter.class.isInstance(adapterView.getAdapter())){
                BaseAdapter baseAdapter
                        = (BaseAdapter) ((HeaderViewListAdapter)adapterView.getAdapter()).getWrappedAdapter();
                baseAdapter.notifyDataSetChanged();
            }else{
                BaseAdapter baseAdapter = (BaseAdapter) adapterView.getAdapter();
                baseAdapter.notifyDataSetChanged();
            }
        }
    }

    @BindingAdapter(value = "onItemSelectedListener")
    public static void setOnItemSelectedListener(AdapterView adapterView,
                                               AdapterView.OnItemSelectedListener selectedListener) {
        // A null listener clears any previously set one.
        adapterView.setOnItemSelectedListener(selectedListener);
    }

}
