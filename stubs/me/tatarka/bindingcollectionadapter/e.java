// Stand-in for binding-collection-adapter 1.x (not served), under the names its callers use:
// BindingCollectionAdapters, whose two static members (toItemViewArg and setAdapter) carry one name.
package me.tatarka.bindingcollectionadapter;

import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.WrapperListAdapter;

import java.util.List;

public class e {

    /** toItemViewArg: wraps the item view for setAdapter. */
    public static <T> ItemViewArg<T> 鍑ゅ嚢浣冲奖(j itemView) {
        return itemView == null ? null : new ItemViewArg<T>(itemView);
    }

    /**
     * setAdapter: gives the AdapterView a binding adapter for the items (made by the factory, or the
     * plain one), or hands the items to the adapter it already has. Without an item view nothing is set.
     */
    @SuppressWarnings("unchecked")
    public static <T> void 鍑ゅ嚢浣冲奖(AdapterView adapterView, ItemViewArg<T> arg, List<T> items,
            me.tatarka.bindingcollectionadapter.b.a_2 factory, j dropDownItemView, h.a_2<T> itemIds, h.b<T> itemIsEnabled) {
        if (arg == null) {
            return;
        }
        Adapter current = adapterView.getAdapter();
        if (current instanceof WrapperListAdapter) {
            current = ((WrapperListAdapter) current).getWrappedAdapter();
        }
        h<T> adapter = current instanceof h ? (h<T>) current : null;
        if (adapter == null) {
            adapter = factory == null ? new h<T>(arg) : factory.create(adapterView, arg);
            adapter.setItems(items);
            adapter.setItemIds(itemIds);
            adapter.setItemIsEnabled(itemIsEnabled);
            adapterView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }
}
