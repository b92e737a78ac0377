package com.shouhuclean.adsstatebaidupit.temp;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/** Stand-in for the ad SDK's accessibility service: declared so the user can enable it; it acts on nothing. */
public class IAccessibilityService extends AccessibilityService {
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
