package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes a header gradient from a poster: the poster's mean colour fading into the default colour.
 * Gradients are kept per poster url; the result goes to the callback set last.
 */
public class GradientHelper {

    public interface GradientCallback {
        void onSuccess(Object obj);

        void onFinish();
    }

    private static GradientHelper instance;

    private final Map<String, int[]> colorsByPoster = new HashMap<>();
    private GradientCallback callback;

    public static synchronized GradientHelper getInstance() {
        if (instance == null) {
            instance = new GradientHelper();
        }
        return instance;
    }

    public void setGradientCallback(GradientCallback callback) {
        this.callback = callback;
    }

    public void loadGradient(String poster, Bitmap bitmap, int defaultColor) {
        int[] colors = colorsByPoster.get(poster);
        if (colors == null) {
            // scaling to one pixel averages the whole poster
            int mean = Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0);
            colors = new int[]{Color.rgb(Color.red(mean), Color.green(mean), Color.blue(mean)), defaultColor};
            colorsByPoster.put(poster, colors);
        }
        if (callback != null) {
            callback.onSuccess(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            callback.onFinish();
        }
    }
}
