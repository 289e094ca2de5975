/*
 * Feeds an ObservableListAdapter into a RecyclerView. Each holder keeps one inflated binding,
 * onBindViewHolder fills it through bindItem, and callbacks on the items and the binders turn
 * every change into notifyDataSetChanged. setListData swaps subscriptions and applies the data's
 * stable-id flag while no RecyclerView observes the adapter. BaseListAdapter shares bindItem and
 * ListCallback.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;

/**
 * A RecyclerView adapter inflating one item layout through data binding. Each row's binding gets
 * the item under the list data's item variable id (layoutId), its position under the second id
 * (secondaryLayoutId), each item binder under its key and the skin under the skin key. Changes of
 * the items or the binders refresh the list.
 */
public class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewAdapter.BindingHolder> {

    private final int itemLayoutId;
    private ObservableListAdapter<T> listData;
    /**
     * A null skinKey leaves the skin variable unset on rows.
     */
    private Integer skinKey;
    public Object skin;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> itemsCallback = new ListCallback<T>(new Runnable() {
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

    public BaseRecycleViewAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setListData(ObservableListAdapter<T> listData) {
        if (this.listData != null) {
            // Unsubscribe from the previous data before switching, so its later changes do not
            // refresh this adapter.
            this.listData.items.removeOnListChangedCallback(itemsCallback);
            this.listData.itemBinders.removeOnPropertyChangedCallback(bindersCallback);
        }
        this.listData = listData;
        if (listData != null) {
            listData.items.addOnListChangedCallback(itemsCallback);
            listData.itemBinders.addOnPropertyChangedCallback(bindersCallback);
            // Stable ids come only from data passed in while the adapter has no observer; data set
            // later keeps the earlier setting.
            setHasStableIdsIfIdle(listData.stableIds);
        }
        notifyDataSetChanged();
    }

    public void setSkin(Integer skinKey, Object skin) {
        this.skinKey = skinKey;
        this.skin = skin;
        notifyDataSetChanged();
    }

    private void setHasStableIdsIfIdle(boolean stableIds) {
        // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once an observer is
        // registered, that is, once the adapter is attached to a RecyclerView.
        if (!hasObservers()) {
            setHasStableIds(stableIds);
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false: the RecyclerView adds the holder's view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                itemLayoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        bindItem(holder.binding, listData, position, skinKey, skin);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so with stable ids on they identify places, not items.
        return position;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.items.size();
    }

    /** Sets the row's variables (item, position, binders, skin) and binds them now. */
    static <T> void bindItem(ViewDataBinding binding, ObservableListAdapter<T> listData, int position,
                             Integer skinKey, Object skin) {
        // layoutId's current value is the variable id the item is set under; listData is non-null
        // here because the item count is 0 without it.
        binding.setVariable(listData.layoutId.get(), listData.items.get(position));
        // The position variable is set only when the data names one.
        if (listData.secondaryLayoutId != null) {
            binding.setVariable(listData.secondaryLayoutId.get(), position);
        }
        SparseArray<ItemRemovable> binders = listData.itemBinders.get();
        if (binders != null) {
            // Each binder's SparseArray key is the variable id it is bound under, so key 5 sets
            // variable 5 to that binder.
            for (int i = 0; i < binders.size(); i++) {
                binding.setVariable(binders.keyAt(i), binders.valueAt(i));
            }
        }
        if (skinKey != null) {
            binding.setVariable(skinKey, skin);
        }
        // Binds now instead of at the next frame, so the row's views hold the new values before
        // the RecyclerView measures it.
        binding.executePendingBindings();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so a rebind reuses the binding made in onCreateViewHolder instead of looking it up.
         */
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Runs the refresh on any change of an observable list. */
    static class ListCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final Runnable refresh;

        ListCallback(Runnable refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            // Every change, whole or ranged, ends in the same full refresh, so the ranges are
            // ignored.
            refresh.run();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh.run();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh.run();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            refresh.run();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh.run();
        }
    }
}
