/*
 * Holds a list's items in an ObservableArrayList together with observable layout ids, optional
 * ItemRemovable binders and a stable-ids flag, so bound views can react to changes. Constructors
 * either adopt a caller's ObservableArrayList or copy a plain List into the default one. The
 * mutators edit items in place so that its observers see each change.
 */
package com.quanonix.mvvm.adapter.observable;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

import java.util.List;

public class ObservableListAdapter<T> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Starts as an empty list so that items is never null, even when a constructor receives a null
     * or empty list.
     */
    public ObservableArrayList<T> items = new ObservableArrayList<>();
    /**
     * Holds no SparseArray, so get returns null, unless the binders constructor or setItemBinders
     * supplies one.
     */
    public ObservableField<SparseArray<ItemRemovable>> itemBinders = new ObservableField<>();

    public ObservableInt layoutId;
    /**
     * The two-argument constructor leaves this null.
     */
    public ObservableInt secondaryLayoutId;
    public boolean stableIds = false;

    public ObservableListAdapter(ObservableArrayList<T> items, int layoutId, int secondaryLayoutId) {
        if(items != null){
            // The caller's list is adopted, not copied, so later changes made through either
            // reference are seen by both.
            this.items = items;
        }
        this.layoutId = new ObservableInt(layoutId);
        this.secondaryLayoutId = new ObservableInt(secondaryLayoutId);
    }

    public ObservableListAdapter(List<T> items, int layoutId) {
        if(items != null && !items.isEmpty()){
            this.items.addAll(items);
        }
        this.layoutId = new ObservableInt(layoutId);
    }

    public ObservableListAdapter(List<T> items, int layoutId, int secondaryLayoutId) {
        if(items != null && !items.isEmpty()){
            this.items.addAll(items);
        }
        this.layoutId = new ObservableInt(layoutId);
        this.secondaryLayoutId = new ObservableInt(secondaryLayoutId);
    }

    public ObservableListAdapter(List<T> items,
                                 int layoutId,
                                 int secondaryLayoutId,
                                 SparseArray<ItemRemovable> itemBinders) {
        if(items != null && !items.isEmpty()){
            this.items.addAll(items);
        }

        this.layoutId = new ObservableInt(layoutId);

        // Wraps the given array in a new ObservableField in place of the empty default.
        this.itemBinders = new ObservableField<SparseArray<ItemRemovable>>(itemBinders);
        this.secondaryLayoutId = new ObservableInt(secondaryLayoutId);
    }

    public ObservableListAdapter(List<T> items,
                                 int layoutId,
                                 int secondaryLayoutId,
                                 boolean stableIds) {
        // Chains to the three-argument constructor, so the same copy rules apply.
        this(items, layoutId, secondaryLayoutId);
        this.stableIds = stableIds;
    }

    public void setItemBinders(SparseArray<ItemRemovable> itemBinders){
        // Calling set notifies the field's observers, rather than swapping out the field object.
        this.itemBinders.set(itemBinders);
    }

    public void replaceItems(List<T> items){
        // The list is cleared first, so a null or empty argument leaves it empty.
        this.items.clear();
        if(items != null && !items.isEmpty()){
            this.items.addAll(items);
        }
    }

    public void addItems(List<T> items){
        if(items != null && !items.isEmpty()){
            this.items.addAll(items);
        }
    }

    public void removeItem(int itemPosition){
        // Positions at or beyond the size are ignored: with 3 items, position 3 does nothing and
        // position 2 removes the last item.
        if(items.size() > itemPosition){
            items.remove(itemPosition);
        }
    }
}
