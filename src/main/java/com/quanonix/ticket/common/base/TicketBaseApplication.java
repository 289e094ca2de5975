package com.quanonix.ticket.common.base;

import android.app.Application;
import android.content.Context;

/**
 * The application base: keeps the running instance so code without a Context can reach the app's
 * context and resources. (A static getString(int) would hide Context.getString(int), which Java
 * forbids; callers use getStr/getAppString/getResString.)
 */
public class TicketBaseApplication extends Application {

    private static TicketBaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static TicketBaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static String getStr(int resId, Object... formatArgs) {
        return instance.getResources().getString(resId, formatArgs);
    }

    public static String getAppString(int resId, Object... formatArgs) {
        return getStr(resId, formatArgs);
    }

    public static String getResString(int resId, Object... formatArgs) {
        return getStr(resId, formatArgs);
    }
}
