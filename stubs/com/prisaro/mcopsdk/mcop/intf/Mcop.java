package com.prisaro.mcopsdk.mcop.intf;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the mobile API-gateway client SDK (Mcop): keeps the session (sid, tid, login info)
 * and sends each request to the gateway stand-in (stubs/com/prisaro/gateway) as
 * POST {url}/gw {"code":serviceCode,"sid":...,"data":{...}}. The gateway's address is the system
 * property "gateway.url", default BuildConfig.BASE_URL.
 */
public class Mcop {

    private static final String PREFS = "mcop_session";
    private static Mcop instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    private final String ttid;

    private Mcop(Context context, String ttid) {
        this.appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.ttid = ttid;
        XState.load(prefs);
    }

    /** the SDK of context's application (set up again when the application is a new one) */
    public static synchronized Mcop instance(Context context, String ttid) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new Mcop(context, ttid);
        }
        return instance;
    }

    public static synchronized Mcop instance(Context context) {
        if (instance == null) {
            instance = new Mcop(context, null);
        }
        return instance;
    }

    public static String gatewayUrl() {
        return System.getProperty("gateway.url", BuildConfig.BASE_URL);
    }

    public void registerSessionInfo(String sid, String tid) {
        prefs.edit().putString(XState.SID, sid).putString(XState.TID, tid).commit();
        XState.load(prefs);
    }

    public void saveLoginInfo(String json) {
        prefs.edit().putString(XState.LOGIN_INFO, json).commit();
        XState.load(prefs);
    }

    public void logout() {
        prefs.edit().clear().commit();
        XState.load(prefs);
    }

    /** sends one operation; returns the gateway's JSON answer */
    public String call(int serviceCode, String dataJson, boolean withSession) throws IOException {
        JSONObject body = new JSONObject();
        body.put("code", serviceCode);
        body.put("ttid", ttid);
        if (withSession) {
            body.put("sid", XState.getTokenId());
        }
        body.put("data", JSONObject.parse(dataJson));
        return post(gatewayUrl() + "/gw", body.toJSONString());
    }

    public long getServerTime() throws IOException {
        return JSONObject.parseObject(post(gatewayUrl() + "/time", "{}")).getLongValue("t");
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        OutputStream out = connection.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
