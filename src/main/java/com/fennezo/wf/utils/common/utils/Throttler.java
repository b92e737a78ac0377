package com.fennezo.wf.utils.common.utils;

import android.os.SystemClock;

/**
 * Drops events that come within the given interval of the last one let through.
 */
public class Throttler {

    private final long intervalMs;
    /**
     * -1 means nothing let through yet, so the first event always passes.
     */
    private long lastTime = -1;

    public Throttler(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public boolean isEventTooFrequent() {
        // elapsedRealtime is monotonic, so wall-clock changes cannot open or close the window.
        long now = SystemClock.elapsedRealtime();
        if (lastTime >= 0 && now - lastTime < intervalMs) {
            return true;
        }
        // Dropped events leave lastTime as is: with 500 ms, events at 0, 300 and 600 give pass,
        // drop, pass.
        lastTime = now;
        return false;
    }
}
