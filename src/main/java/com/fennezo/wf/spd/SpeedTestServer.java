package com.fennezo.wf.spd;

import java.net.URI;

/**
 * Where the speed test goes: the hosts the code names, unless the system property
 * "speedtest.server" holds a base URL (e.g. http://127.0.0.1:8080), which then replaces them.
 */
public class SpeedTestServer {
    public static final String KEY = "speedtest.server";

    public static String host(String host) {
        String server = System.getProperty(KEY);
        return server == null ? host : URI.create(server).getHost();
    }

    public static String url(String url) {
        String server = System.getProperty(KEY);
        return server == null ? url : server + URI.create(url).getPath();
    }
}
