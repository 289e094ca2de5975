// Stand-in for the AMap location SDK (com.amap.api.location, not served). No positioning hardware or
// network: startLocation delivers, on the main thread, the position that the system property
// "ticket.location" names as "latitude,longitude,cityCode" (default: the gateway seed data's city).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "ticket.location";
    static final String DEFAULT_LOCATION = "31.2304,121.4737,021";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Each call delivers one position and ignores the stored option, while the SDK keeps locating
     * at the option's interval until stopLocation.
     */
    public void startLocation() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AMapLocationListener target = listener;
                if (started && target != null) {
                    target.onLocationChanged(currentLocation());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    static AMapLocation currentLocation() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) {
            location.setCityCode(parts[2].trim());
        }
        return location;
    }
}
