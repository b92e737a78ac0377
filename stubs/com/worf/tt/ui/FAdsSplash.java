package com.worf.tt.ui;

/**
 * Stand-in for the ad SDK's splash: only the flag that turns the splash ad off while the app opens system pages.
 */
public class FAdsSplash {
    public static boolean TURN_OFF;
}
