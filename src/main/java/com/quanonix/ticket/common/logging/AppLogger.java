/*
 * Static wrappers over android.util.Log. d and debug both write at debug level, and i and info
 * both write at info level. Only error passes a throwable on.
 */
package com.quanonix.ticket.common.logging;

import android.util.Log;

/**
 * The app's log, written through android.util.Log.
 */
public final class AppLogger {

    /**
     * Only static methods are used, so this is never instantiated.
     */
    private AppLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
