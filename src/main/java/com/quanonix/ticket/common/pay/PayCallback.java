package com.quanonix.ticket.common.pay;

/**
 * The result of one payment, on the main thread; subCode is the payment channel's code.
 */
public interface PayCallback {
    void onStart();

    void onSuccess();

    void onError(int code, int subCode, String msg);
}
