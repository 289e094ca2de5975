package com.quanonix.ticket.common.shawshank;

/**
 * The answer of one request: onStart before it is sent, then onResult and either onSuccess or
 * onError (errorType 1 network, 2 refused by the gateway, 3 session invalid), all on the main
 * thread. A request cancelled by its owner reports nothing more.
 */
public interface ResultCallback<T> {

    void onStart();

    void onResult(boolean success, T result);

    void onSuccess(T result);

    void onError(int errorType, int errorCode, String errorMsg);
}
