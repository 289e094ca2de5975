/*
 * Holds process-wide engine state in static fields: init stores the application context and ttid
 * and starts Mcop with them. Until then getContext, getTtid and getCache return null.
 */
package com.prisaro.movie.shawshank.sdk;

import android.content.Context;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.convert.JsonConverter;

import java.io.File;

/**
 * The engine's settings; the application calls init before any request is made.
 */
public class ShawshankSDK {

    private static Context context;
    private static String ttid;
    private static JsonConverter jsonConverter = new JsonConverter();

    public static void init(Context appContext, String appTtid) {
        // The application context is kept rather than the caller's, so this static field never
        // holds an Activity.
        context = appContext.getApplicationContext();
        ttid = appTtid;
        Mcop.instance(context, ttid);
    }

    public static Context getContext() {
        return context;
    }

    public static String getTtid() {
        return ttid;
    }

    public static File getCache() {
        return context == null ? null : context.getCacheDir();
    }

    public static JsonConverter getJsonConverter() {
        return jsonConverter;
    }
}
