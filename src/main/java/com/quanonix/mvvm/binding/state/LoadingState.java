package com.quanonix.mvvm.binding.state;

/**
 * The loading state a page's binding shows; a page holds it in an ObservableField.
 */
public class LoadingState {
}
