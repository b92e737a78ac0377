package com.fennezo.wf.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Memory of the device: what is available, and freeing it by ending other apps' background processes.
 */
public class RAMUtil {

    /**
     * @return the available memory in bytes
     */
    public static long getAvailMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager(context).getMemoryInfo(memoryInfo);
        // In bytes, as reported by the system.
        return memoryInfo.availMem;
    }

    public static void killBackgroundProcesses(Context context) {
        ActivityManager activityManager = activityManager(context);
        // On Android 11 and later this lists only the packages visible to this app.
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // The app's own package is skipped so it does not end its own processes.
            if (!info.packageName.equals(context.getPackageName())) {
                // Affects only background processes; needs the KILL_BACKGROUND_PROCESSES
                // permission.
                activityManager.killBackgroundProcesses(info.packageName);
            }
        }
    }

    private static ActivityManager activityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
