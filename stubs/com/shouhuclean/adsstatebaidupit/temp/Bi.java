package com.shouhuclean.adsstatebaidupit.temp;

import android.util.Log;

/**
 * Stand-in for the ad SDK's analytics: logs each event instead of sending it.
 */
public class Bi {
    public static void track(BiEventModel<?> event) {
        Log.i("Bi", event.toString());
    }
}
