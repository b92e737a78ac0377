package com.shouhuclean.adsstatebaidupit.temp;

/**
 * Stand-in for the ad SDK's interstitial listener.
 */
public interface FAdsInterstitialFullListener {
    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(String s);
}
