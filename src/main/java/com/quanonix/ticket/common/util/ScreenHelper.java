package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen's size and density, read once from the launcher activity.
 */
public final class ScreenHelper {

    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    private ScreenHelper() {
    }

    public static void init(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }
}
