package com.shouhuclean.adsstatecommonshop.util;

import android.content.Context;

/**
 * Stand-in for the ad SDK's policy page addresses: pages under the base URL in the system property
 * "policy.server" (default http://127.0.0.1:8080, this machine).
 */
public class PolicyUtil {
    public static final String KEY = "policy.server";

    private static String page(String name) {
        return System.getProperty(KEY, "http://127.0.0.1:8080") + "/" + name + ".html";
    }

    public static String getPrivacy(Context context) {
        return page("privacy");
    }

    public static String getUser(Context context) {
        return page("user");
    }

    public static String getRight(Context context) {
        return page("right");
    }
}
