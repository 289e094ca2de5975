/*
 * This stub never opens the Alipay app or a cashier page and ignores both the Activity and
 * showPayLoading, unlike the SDK. payV2 works out its answer only from the pay string and a static
 * flag, and makes its HTTP call on the calling thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (payment SDK; no real payment can be made). payV2 answers
 * resultStatus "6001" (not paid) unless test code has called setPaid(true); then it reports the
 * payment to the merchant's notify_url named in the pay string (as the payment provider does) and
 * answers "9000" once the merchant accepted it.
 */
public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** test code only */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        Map<String, String> order = parse(orderInfo);
        if (!paid) {
            answer.put("resultStatus", "6001");
            answer.put("memo", "payment not completed");
        } else if (order.get("notify_url") == null || !notifyMerchant(order)) {
            answer.put("resultStatus", "4000");
            answer.put("memo", "payment failed");
        } else {
            answer.put("resultStatus", "9000");
            answer.put("memo", "");
            answer.put("result", "out_trade_no=" + order.get("out_trade_no") + "&trade_status=TRADE_SUCCESS");
        }
        return answer;
    }

    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> map = new HashMap<>();
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (Exception e) {
                        map.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
            }
        }
        return map;
    }

    /** POSTs {"code":notify_code,"data":{out_trade_no,total_amount,trade_status}}; true on HTTP 200 with "type":0 */
    private static boolean notifyMerchant(Map<String, String> order) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            String body = "{\"code\":" + Integer.parseInt(order.get("notify_code")) + ",\"data\":{\"out_trade_no\":\""
                    + order.get("out_trade_no") + "\",\"total_amount\":\"" + order.get("total_amount")
                    + "\",\"trade_status\":\"TRADE_SUCCESS\"}}";
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return connection.getResponseCode() == 200 && bytes.toString("UTF-8").replace(" ", "").contains("\"type\":0");
        } catch (Exception e) {
            return false;
        }
    }
}
