package com.quanonix.ticket.common.shawshank;

/**
 * A ResultCallback whose subclasses override only the steps they need.
 */
public class PayInfoCallback<T> implements ResultCallback<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean success, T result) {
    }

    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
    }
}
