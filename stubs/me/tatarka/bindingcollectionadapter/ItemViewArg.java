// Stand-in for binding-collection-adapter 1.x (not served): ItemViewArg, the item view handed to an adapter.
package me.tatarka.bindingcollectionadapter;

public class ItemViewArg<T> {

    final j itemView;

    ItemViewArg(j itemView) {
        this.itemView = itemView;
    }
}
