package com.shouhuclean.adsstatebaidupit.temp;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen interstitial: shows no ad and tells the listener none was shown.
 */
public class FAdsInterstitialFull {
    public static void show(Activity activity, String slotId, FAdsInterstitialFullListener listener, Object extra) {
        if (listener != null) {
            listener.onInterstitialAdShowFailed("no ad");
        }
    }
}
