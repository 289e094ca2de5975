// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served): a WebView with a registry of named
// handlers. The page calls window.JsBridge.send(handlerName, data, callbackId); the call is dispatched
// on the main thread to the handler registered under that name, and the handler's answer goes back to
// the page as WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData}).
// callHandler sends a call the other way, to the page's own handler; its answer comes back through
// window.JsBridge.respond(callbackId, data).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    public static final String JS_OBJECT = "JsBridge";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, JS_OBJECT);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "JAVA_CB_" + (++uniqueId);
            responseCallbacks.put(callbackId, callBack);
        }
        dispatchToPage(message("handlerName", handlerName, "data", data, "callbackId", callbackId));
    }

    /** Called by the page: runs the named handler; its answer is sent back under callbackId. */
    @JavascriptInterface
    public void send(final String handlerName, final String data, final String callbackId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String responseData) {
                        if (callbackId != null && callbackId.length() > 0) {
                            dispatchToPage(message("responseId", callbackId, "responseData", responseData));
                        }
                    }
                });
            }
        });
    }

    /** Called by the page: the answer to a callHandler call. */
    @JavascriptInterface
    public void respond(final String callbackId, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CallBackFunction function = responseCallbacks.remove(callbackId);
                if (function != null) {
                    function.onCallBack(data);
                }
            }
        });
    }

    private static String message(String... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                json.put(pairs[i], pairs[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private void dispatchToPage(String json) {
        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");");
    }
}
