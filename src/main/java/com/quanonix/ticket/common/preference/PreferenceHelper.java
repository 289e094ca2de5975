/*
 * Wraps a single SharedPreferences file named NAME, opened on the application context. Each
 * getInstance call, and every alias and static helper built on it, makes a new wrapper. All of
 * them read and write the same file, so a value put through one is seen by the others. Writes use
 * apply, so they return before the data reaches disk.
 */
package com.quanonix.ticket.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanonix.ticket.common.util.JsonUtil;

/**
 * The app's key-value store (one SharedPreferences file). Reached both through an instance
 * (getInstance/get/getPreferences) and through static helpers taking the Context.
 */
public class PreferenceHelper {

    static final String NAME = "ticket_prefs";

    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        // getApplicationContext means no Activity passed in stays reachable from the wrapper.
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public static PreferenceHelper get(Context context) {
        return getInstance(context);
    }

    public static PreferenceHelper getPreferences(Context context) {
        return getInstance(context);
    }

    /**
     * Same as getString(Context, key): it returns the stored text, or null when the key is absent.
     */
    public static String get(Context context, String key) {
        return getInstance(context).getString(key);
    }

    public static String getString(Context context, String key) {
        return getInstance(context).getString(key);
    }

    public static void putString(Context context, String key, String value) {
        getInstance(context).putString(key, value);
    }

    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String json = getInstance(context).getString(key);
        // An absent key gives null. Text that fastjson cannot parse also gives null, through
        // JsonUtil.fromJson.
        return json == null ? null : JsonUtil.fromJson(json, clazz);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Alias of putBoolean.
     */
    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Removes only this one key; the rest of the file stays.
     */
    public void clear(String key) {
        prefs.edit().remove(key).apply();
    }
}
