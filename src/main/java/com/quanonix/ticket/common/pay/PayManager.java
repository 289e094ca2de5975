package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

import java.util.Map;

/**
 * Runs one payment at a time through the payment SDK, off the main thread, and reports it on the
 * main thread. "9000" is paid; any other status leaves the order unpaid.
 */
public class PayManager {
    public static final int PAY_FAILED = 1;

    private static final PayManager INSTANCE = new PayManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** the payment whose result is still wanted; cancel and release drop it */
    private volatile Object current;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Context context, String orderId, final String method, String result,
            MemberCardPayRequest cardRequest, final PayCallback callback) {
        final String payString = result != null ? result : cardRequest != null ? cardRequest.toPayString() : null;
        final Activity activity = (Activity) context;
        final Object token = new Object();
        current = token;
        callback.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> answer = new PayTask(activity).payV2(payString, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (current != token) {
                            return;
                        }
                        current = null;
                        if ("9000".equals(answer.get("resultStatus"))) {
                            callback.onSuccess();
                        } else {
                            int subCode = "CARD".equals(method) ? CARDPay.CARD_PAY_CODE : parse(answer.get("resultStatus"));
                            callback.onError(PAY_FAILED, subCode, answer.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }

    private static int parse(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** the running payment reports nothing more */
    public void cancel() {
        current = null;
    }

    public void release() {
        cancel();
    }
}
