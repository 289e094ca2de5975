/*
 * Wraps the AMap location client. The client is built lazily with fixed options on the first
 * requestLocation, then started by a DelayedLocationStarter about three seconds later on an RxJava
 * io thread. The client, option and listener fields are package-private so that starter can read
 * them. release() or destroyClient() stops the client, unregisters and clears the listener, and
 * drops the client.
 */
package com.quanonix.ticket.app.presenter.support;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 定位帮助工具类
 */
public class LocationHelper {


    AMapLocationClient locationClient;
    AMapLocationClientOption locationOption;

    AMapLocationListener locationListener;

    public LocationHelper(@NonNull AMapLocationListener listener) {
        // @NonNull is only an annotation with no runtime check, so this explicit test is what
        // rejects null.
        if (listener == null) {
            throw new RuntimeException("Location listener should not be null.");
        }
        this.locationListener = listener;
    }

    public void requestLocation() {
        if (this.locationClient == null) {
            this.initLocationClient();
        }
        // Returns at once; the start happens later on Schedulers.io(), so location callbacks begin
        // only after the starter's delay.
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new DelayedLocationStarter(this));
    }

    void initLocationClient() {
        this.locationOption = new AMapLocationClientOption();
        // Uses battery-saving mode with a 12000 ms HTTP timeout and asks for address data; the
        // client is built from the application context rather than an activity.
        this.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        this.locationOption.setHttpTimeOut(12000L);
        this.locationOption.setInterval(2L);
        this.locationOption.setNeedAddress(true);
        this.locationClient = new AMapLocationClient(TicketBaseApplication.getAppContext());
        this.locationClient.setLocationOption(this.locationOption);
    }


    public void release() {
        if (this.locationClient != null) {
            this.destroyClient();
        }
        this.locationClient = null;
    }

    /**
     * Synchronized, and runs in a fixed order: stop updates, unregister and clear the listener,
     * then onDestroy; the client field is nulled even when it was already null.
     */
    public synchronized void destroyClient() {
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
            if (this.locationListener != null) {
                this.locationClient.unRegisterLocationListener(this.locationListener);
                this.locationListener = null;
            }
            this.locationClient.onDestroy();
        }
        this.locationClient = null;
    }
}
