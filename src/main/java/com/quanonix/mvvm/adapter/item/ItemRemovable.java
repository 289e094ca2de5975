/*
 * Contract for removing the item at a given list position.
 */
package com.quanonix.mvvm.adapter.item;

public interface ItemRemovable {

  public void removeItem(int itemPosition);
}
