/*
 * Static helpers that read Android usage statistics and installed packages. getEventList and
 * getUsageList query UsageStatsManager for a time window. The first keeps only activity resumed
 * and paused events. The second keeps aggregated per-package stats of non-system apps that had
 * foreground time. The two install-list methods walk PackageManager's installed packages, keep
 * those that both isThirdApp and isNonVendorPackage accept, and return either labels or package
 * names; no state is kept between calls.
 */
package com.fennezo.wf.utils.common.utils.applist;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * APP工具类
 */
public class AppUtils {
    public static final String TAG = AppUtils.class.getName();

    /**
     * Throwing here, and not just being private, also stops reflective instantiation of this
     * static-only class.
     */
    private AppUtils() {
        throw new IllegalStateException("Utility class: " + AppUtils.class.getName());
    }

    /**
     * 获取该时间内所有的出栈入栈记录
     */
    public static ArrayList<UsageEvents.Event> getEventList(Context context, long start, long end) {
        ArrayList<UsageEvents.Event> events = new ArrayList<>();
        // start and end are milliseconds since the epoch, as the UsageStatsManager API expects.
        UsageStatsManager statsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents queryEvents = statsManager.queryEvents(start, end);
        while (queryEvents.hasNextEvent()) {
            // A fresh Event is needed on each pass: getNextEvent fills the object it is given, so
            // reusing one would leave every list entry pointing at the last event.
            UsageEvents.Event e = new UsageEvents.Event();
            queryEvents.getNextEvent(e);
            // Only foreground and background transitions of activities are kept; every other event
            // type is skipped.
            if (e.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED || e.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED) {
                events.add(e);
            }
        }
        return events;
    }

    /**
     * 获取该时间内的应用程序使用情况
     */
    public static ArrayList<UsageStats> getUsageList(Context context, long beginTime, long endTime) {
        ArrayList<UsageStats> result = new ArrayList<>();
        // Without usage access granted, the map can come back empty, giving an empty list.
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The map holds one UsageStats per package name, merged across the stats buckets that fall
        // in the range.
        Map<String, UsageStats> stats = usm.queryAndAggregateUsageStats(beginTime, endTime);
        for (Map.Entry<String, UsageStats> entry : stats.entrySet()) {
            UsageStats usageStats = entry.getValue();
            // Drops system apps and apps with no foreground time in the window; a package the
            // PackageManager cannot find still passes, because isThirdApp returns true for it.
            if (isThirdApp(context, usageStats.getPackageName()) && usageStats.getTotalTimeInForeground() > 0) {
                result.add(usageStats);
            }
        }
        return result;
    }


    /**
     * Returns true, treating the package as third-party, for an empty name and for a package that
     * is not installed. Otherwise it is true only when the FLAG_SYSTEM bit is clear, so updated
     * system apps, which keep that flag, count as system.
     */
    public static boolean isThirdApp(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return true;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(pkg, 0);
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Returns the app's display label, or null when the package is missing or any exception
     * occurs; the whole method locks on the AppUtils class.
     */
    public static synchronized String getAppName(Context context, String pkg) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, PackageManager.GET_CONFIGURATIONS);
            if (packageInfo != null) {
                // loadLabel falls back to the package name when the app defines no label.
                return packageInfo.applicationInfo.loadLabel(packageManager).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Uses the same filter as getThirdPkgAppList but returns labels; an entry is null where
     * getAppName cannot load one.
     */
    public static List<String> getThirdAppList(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPkgList = packageManager.getInstalledPackages(0);
        List<String> appNameList = new ArrayList<>();
        for (PackageInfo info : installedPkgList) {
            String pkg = info.packageName;
            if (isThirdApp(context, pkg) && isNonVendorPackage(pkg)) {
                appNameList.add(getAppName(context, pkg));
            }
        }
        return appNameList;
    }


    public static List<String> getThirdPkgAppList(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPkgList = packageManager.getInstalledPackages(0);
        List<String> pkgList = new ArrayList<>();
        for (PackageInfo info : installedPkgList) {
            String pkg = info.packageName;
            if (isThirdApp(context, pkg) && isNonVendorPackage(pkg)) {
                pkgList.add(pkg);
            }
        }
        return pkgList;
    }


    /**
     * True when the package passes: it is non-empty and starts with none of the listed
     * prefixes. Matching is by plain prefix, so "com.mi" also excludes any package starting
     * "com.mi..." such as "com.mixer".
     */
    public static boolean isNonVendorPackage(String pkg) {
        // Unlike isThirdApp, an empty or null name fails here, so such packages are left out of
        // both install lists.
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        // Prefixes ending in "." match only that whole segment: "com.oem." rejects "com.oem.x" but
        // not "com.oemx". The other prefixes, such as "android", also reject longer words like
        // "androidtools".
        return !pkg.startsWith("com.miui")
                && !pkg.startsWith("miui")
                && !pkg.startsWith("com.android")
                && !pkg.startsWith("com.google")
                && !pkg.startsWith("com.xiaomi")
                && !pkg.startsWith("com.mi")
                && !pkg.startsWith("com.qti")
                && !pkg.startsWith("com.qualcomm")
                && !pkg.startsWith("com.samsung")
                && !pkg.startsWith("com.nearme")
                && !pkg.startsWith("com.coloros")
                && !pkg.startsWith("com.huawei")
                && !pkg.startsWith("huawei")
                && !pkg.startsWith("com.oneplus")
                && !pkg.startsWith("net.oneplus")
                && !pkg.startsWith("com.oppo")
                && !pkg.startsWith("com.color.")
                && !pkg.startsWith("com.iqoo.")
                && !pkg.startsWith("com.flyme.")
                && !pkg.startsWith("com.oem.")
                && !pkg.startsWith("com.uei")
                && !pkg.startsWith("com.meizu")
                && !pkg.startsWith("com.bbk")
                && !pkg.startsWith("com.mediatek")
                && !pkg.startsWith("com.example")
                && !pkg.startsWith("com.dolby")
                && !pkg.startsWith("com.bsp")
                && !pkg.startsWith("com.trustonic")
                && !pkg.startsWith("com.vivo")
                && !pkg.startsWith("com.lenovo")
                && !pkg.startsWith("com.icoolme.")
                && !pkg.startsWith("com.hq.")
                && !pkg.startsWith("com.mobile")
                && !pkg.startsWith("android");
    }

}
