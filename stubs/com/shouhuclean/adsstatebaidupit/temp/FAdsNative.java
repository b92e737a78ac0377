package com.shouhuclean.adsstatebaidupit.temp;

/**
 * Stand-in for the ad SDK's native-ad holder: no ads. FinishAdapter only declares a field of it.
 */
public class FAdsNative {
}
