package com.quanonix.mvvm;

/**
 * Marks the view-model side of a contract (the object a layout binds), as the contracts' views
 * extend it.
 */
public interface ViewModel {
}
