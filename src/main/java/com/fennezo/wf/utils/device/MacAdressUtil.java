/*
 * Returns the Wi-Fi hardware address. It asks WifiManager first, and when that gives nothing or
 * the fixed placeholder, it scans the network interfaces for wlan0 and formats that interface's
 * bytes.
 */
package com.fennezo.wf.utils.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The Wi-Fi MAC address: from WifiManager, else (Android 6+ hides it there) from the wlan0 interface; "" if unknown.
 */
public class MacAdressUtil {

    public static String getMacAdress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String mac = wifi == null ? null : wifi.getConnectionInfo().getMacAddress();
        // 02:00:00:00:00:00 is the value the platform reports when it withholds the real address,
        // so it is treated as unknown.
        if (mac != null && !"02:00:00:00:00:00".equals(mac)) {
            return mac;
        }
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = face.getHardwareAddress();
                if ("wlan0".equals(face.getName()) && address != null) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : address) {
                        // Each byte prints as two lower-case hex digits joined by colons; %02x
                        // adds 256 to a negative byte, e.g. -85 prints as ab.
                        text.append(text.length() == 0 ? "" : ":").append(String.format("%02x", b));
                    }
                    return text.toString();
                }
            }
        } catch (Exception e) {
            // Any failure during the scan falls through to the final return.
            e.printStackTrace();
        }
        return "";
    }
}
