/*
 * A data-binding model driven by a main-thread Handler. start fixes an absolute end time and runs
 * tick, which updates running, notifies the bindings and reposts itself a second later while time
 * remains. stop cancels the pending tick. The text is computed from the clock on every read rather
 * than from a counter.
 */
package com.quanonix.ticket.app.ui.widget.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Handler;
import android.os.Looper;

/**
 * Counts down to an end (ms from now) once a second, as "mm:ss".
 */
public class CountdownViewModel extends BaseObservable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The tick that finds the end has passed still notifies once, so bindings show 00:00
            // and running false, and then it stops reposting.
            running = endAt > System.currentTimeMillis();
            notifyChange();
            if (running) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void start(long millisLeft) {
        // Removing any pending tick first keeps a restart from running two chains at once.
        handler.removeCallbacks(tick);
        endAt = System.currentTimeMillis() + millisLeft;
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        running = false;
    }

    @Bindable
    public String getCountdownText() {
        // For example, 125,400 ms left gives 125 s and "02:05"; the clamp at 0 makes an end in the
        // past show "00:00".
        long seconds = Math.max(endAt - System.currentTimeMillis(), 0) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Bindable
    public boolean isCountdownRunning() {
        return running;
    }
}
