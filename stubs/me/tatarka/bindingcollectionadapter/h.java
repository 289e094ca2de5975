// Stand-in for binding-collection-adapter 1.x (not served), under the name its callers use:
// BindingListViewAdapter, a list adapter that inflates the item layout through data binding and sets each
// item into the item view's binding variable; an ObservableList's changes refresh it.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collections;
import java.util.List;

public class h<T> extends BaseAdapter {

    /** ItemIds: the id of the item at a position. */
    public interface a_2<T> {
        long getItemId(int position, T item);
    }

    /** ItemIsEnabled: whether the item at a position can be clicked. */
    public interface b<T> {
        boolean isEnabled(int position, T item);
    }

    private final j itemView;
    private List<T> items = Collections.emptyList();
    private a_2<T> itemIds;
    private b<T> itemIsEnabled;
    private LayoutInflater inflater;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }
            };

    public h(ItemViewArg<T> arg) {
        this.itemView = arg.itemView;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> newItems) {
        if (items == newItems) {
            return;
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(callback);
        }
        items = newItems == null ? Collections.<T>emptyList() : newItems;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    public void setItemIds(a_2<T> itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemIsEnabled(b<T> itemIsEnabled) {
        this.itemIsEnabled = itemIsEnabled;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public boolean isEnabled(int position) {
        return itemIsEnabled == null || itemIsEnabled.isEnabled(position, items.get(position));
    }

    /**
     * Every row inflates the single layout of itemView, and no drop-down view is overridden; the
     * library's adapter can choose a layout per item, reporting matching view types, and serves a
     * separate drop-down layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, itemView.layoutRes(), parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        // The boolean result of setVariable is ignored in this stub, so a layout that lacks the
        // binding variable simply shows an unbound row; the library's adapter checks it and throws
        // instead.
        binding.setVariable(itemView.bindingVariable(), items.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
