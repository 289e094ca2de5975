/*
 * Forwards debug messages to Android's Log.d under the given tag.
 */
package com.prisaro.movie.shawshank.utils;

import android.util.Log;

public class ShawshankLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
