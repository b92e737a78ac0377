/*
 * Reads connection state from ConnectivityManager's active network and the network name from
 * WifiManager. When no usable SSID is reported, it falls back to the active network's type name.
 */
package com.fennezo.wf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class WifiUtil {

    public static boolean isConnect(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // No active network counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * The Wi-Fi network's name, or the active network's type where the name is not known.
     */
    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The platform wraps a readable SSID in double quotes, so they are stripped to leave the
        // bare name.
        String ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        if (ssid.isEmpty() || ssid.equals(WifiManager.UNKNOWN_SSID)) {
            NetworkInfo info = getNetworkInfo(context);
            // With no active network at all, the result has no text.
            return info == null ? "" : info.getTypeName();
        }
        return ssid;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
