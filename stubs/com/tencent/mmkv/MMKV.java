package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (its served build carries only Android native libraries): the members the app calls,
 * kept in a SharedPreferences file named "mmkv.default".
 */
public class MMKV {
    private static Context context;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        // In this stub this gives null before initialize, unlike MMKV, which throws.
        return context == null ? null : new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }
}
