/*
 * Starts the location client on a background thread after a three-second wait, and only if the
 * client still exists and has not started.
 */
package com.quanonix.ticket.app.presenter.support;

import rx.functions.Action1;

class DelayedLocationStarter implements Action1 {

    final LocationHelper outerHelper;

    DelayedLocationStarter(LocationHelper helper) {
        outerHelper = helper;
    }

    @Override
    public void call(Object o) {
        // The cast assumes a String; requestLocation passes an empty string through
        // Observable.just, and any other type would throw ClassCastException.
        this.startAfterDelay((String) o);
    }

    // 等待 3 秒后, 若定位尚未启动则启动定位
    public void startAfterDelay(String msg) {
        try {
            Thread.sleep(3000);
        } catch (Exception ex) {

        }
        try {
            // The null check covers release() clearing the client during the wait, and the
            // isStarted check stops a repeated request from starting the client twice.
            if (this.outerHelper.locationClient != null &&
                    !this.outerHelper.locationClient.isStarted()) {
                this.outerHelper.locationClient.setLocationListener(
                        this.outerHelper.locationListener
                );
                this.outerHelper.locationClient.startLocation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
