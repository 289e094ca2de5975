/*
 * Estimates the offset between the gateway clock and the device clock on a pool thread, using the
 * midpoint of the request's send and return times, and stores it in ServerTime.
 */
package com.prisaro.movie.shawshank.time;

import android.content.Context;
import android.os.AsyncTask;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * Measures ServerTime's difference once per process, in the background; a failed try is retried
 * on the next request.
 */
public class TimeSyncer {

    private static boolean started;

    public static synchronized void init(final Context context) {
        if (started || context == null) {
            return;
        }
        // Set before the work starts so a second init during the request does nothing; the failure
        // path clears it under the same class lock.
        started = true;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long before = System.currentTimeMillis();
                    long server = Mcop.instance(context).getServerTime();
                    long after = System.currentTimeMillis();
                    // Example: before 1000, after 1200 and server 5000 give 5000 − 1100 = 3900.
                    ServerTime.setTimeDiff(server - (before + after) / 2);
                } catch (Exception e) {
                    ShawshankLog.d("TimeSyncer", "time sync failed " + e);
                    synchronized (TimeSyncer.class) {
                        started = false;
                    }
                }
            }
        });
    }
}
