package com.quanonix.ticket.common.shawshank;

/**
 * The answer of creating an order (R) and then of paying it: onSuccess when the order exists,
 * then onPaid, or onPayFail with the payment's code and message (the order stays unpaid).
 * L is what the order service refreshes besides (the user's member cards).
 */
public class OrderCallback<R, L> extends PayInfoCallback<R> {

    public void onPaid(R result) {
    }

    public void onPayFail(R result, int code, String msg) {
    }
}
