/*
 * Keeps per-feature "next allowed time" timestamps and a few flags and numbers in shared
 * preferences through SharePreferenceUtil, keyed by the name() of a CacheKeyName constant. Each
 * update method stores the current time plus a fixed interval, and the matching need method reads
 * that value back and passes it to isCacheExpired, so a feature becomes due again once the
 * interval has passed. If no value is written, the 0L default makes the check true, because the
 * current time is never below 0. getRiskCount combines two of these checks with an
 * accessibility-service check into a small count.
 */
package com.fennezo.wf.utils.sp.helper;

import android.content.Context;
import android.os.Build;

import com.fennezo.wf.utils.SharePreferenceUtil;
import com.custom.permission.utils.PermissionUtil;
import com.shouhuclean.adsstatebaidupit.temp.IAccessibilityService;

import java.util.concurrent.TimeUnit;

/**
 * 管理App缓存工具类,比如下次执行各项操作的时间等
 */
public class AppCacheHelper {
    /**
     * 是否需要降温
     */
    public static boolean needCooling(Context context) {
        // Goes true again 30 minutes after updateNextCoolingTime last ran, or at once if it has
        // never run.
        return isCacheExpired(getNextCoolingTime(context));
    }

    /**
     * 是否需要查杀病毒
     */
    public static boolean needVirusKilling(Context context) {
        return isCacheExpired(getNextKillingVirusTime(context));
    }

    /**
     * 是否需要扫描隐私病毒
     */
    public static boolean needPrivacyKilling(Context context) {
        return isCacheExpired(getNextPrivacyVirusTime(context));
    }

    /**
     * 是否需要扫描网络病毒
     */
    public static boolean needNetworkKilling(Context context) {
        return isCacheExpired(getNextNetworkVirusTime(context));
    }

    /**
     * 是否需要内存清理
     */
    public static boolean needMemoryClean(Context context) {
        return isCacheExpired(getNextMemoryCLeanTime(context));
    }

    /**
     * 是否显示微信垃圾清理插屏广告
     */
    public static boolean needShowWechatAds(Context context) {
        return isCacheExpired(getNextWXCleanInterstitialTime(context));
    }

    /**
     * 是否显示QQ垃圾扫描插屏广告
     */
    public static boolean needShowQQAds(Context context) {
        return isCacheExpired(getNextQQCleanInterstitialTime(context));
    }

    /**
     * 是否显示图片垃圾扫描插屏广告
     */
    public static boolean needShowPictureAds(Context context) {
        return isCacheExpired(getNextPictureCleanInterstitialTime(context));
    }

    /**
     * 判断缓存是否过期
     */
    public static boolean isCacheExpired(long expiredTime) {
        // The comparison uses >=, so a stored time exactly equal to the current millisecond
        // already counts as expired. Any stored value of 0 or any past time also returns true.
        return System.currentTimeMillis() >= expiredTime;
    }

    /**
     * 获取风险应用个数
     */
    public static int getRiskCount(Context context) {
        // The count is built from three independent checks, so it ranges from 0 to 5. For example,
        // an expired privacy scan and network scan on API 23 or later with the accessibility
        // service off gives 2 + 2 + 1 = 5.
        int numbers = 0;
        // Both scan checks are read through the application context, while the accessibility check
        // below uses the context passed in.
        if (AppCacheHelper.needPrivacyKilling(context.getApplicationContext())) {
            numbers = numbers + 2;
        }

        if (AppCacheHelper.needNetworkKilling(context.getApplicationContext())) {
            numbers = numbers + 2;
        }

        // 如果没有开启辅助功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtil.isAccessibilitySettingsOn(
                context, IAccessibilityService.class)) {
            // The accessibility check runs only on API 23 (M) or later. On older devices this
            // point is never added, and the count tops out at 4.
            numbers = numbers + 1;
        }

        return numbers;
    }


    // ======== 下次降温、查杀病毒、内存清理时间 =====================================================
    public static long getNextCoolingTime(Context context) {
        // The 0L default is a long literal, so the returned object can be cast to long, and an
        // unset key reads as already expired.
        return (long) SharePreferenceUtil.get(context, CacheKeyName.KEY_NEXT_COOL_TIME.name(), 0L);
    }

    public static void updateNextCoolingTime(Context context) {
        // Stores an absolute deadline, not an interval: now + 1,800,000 ms (30 minutes). Calling
        // it again restarts the wait from the current time.
        SharePreferenceUtil.put(context, CacheKeyName.KEY_NEXT_COOL_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30));
    }

    public static long getNextKillingVirusTime(Context context) {
        return (long) SharePreferenceUtil.get(context, CacheKeyName.KEY_NEXT_KILLING_VIRUS_TIME.name(), 0L);
    }

    /**
     * 每次查杀完毒后，存储缓存间隔
     */
    public static void updateNextKillingVirusTime(Context context) {
        // 30 * 24 * 60 = 43,200 minutes, which TimeUnit turns into 2,592,000,000 ms, or 30 days.
        // The product is computed in int before conversion and fits easily.
        SharePreferenceUtil.put(context, CacheKeyName.KEY_NEXT_KILLING_VIRUS_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30 * 24 * 60));
    }

    public static long getNextPrivacyVirusTime(Context context) {
        return (long) SharePreferenceUtil.get(context, CacheKeyName.KEY_NEXT_PRIVACY_VIRUS_TIME.name(), 0L);
    }

    /**
     * 每次查杀完毒后，存储缓存间隔
     */
    public static void updateNextPrivacyVirusTime(Context context) {
        // Uses the same 30-day interval as the general scan, but under its own key, so the two
        // deadlines expire independently.
        SharePreferenceUtil.put(context, CacheKeyName.KEY_NEXT_PRIVACY_VIRUS_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30 * 24 * 60));
    }

    public static long getNextNetworkVirusTime(Context context) {
        return (long) SharePreferenceUtil.get(context, CacheKeyName.KEY_NEXT_NETWORK_VIRUS_TIME.name(), 0L);
    }

    /**
     * 每次查杀完毒后，存储缓存间隔
     */
    public static void updateNextNetworkVirusTime(Context context) {
        // Also 30 days. Each scan feeds 2 into getRiskCount until its deadline is refreshed here.
        SharePreferenceUtil.put(context, CacheKeyName.KEY_NEXT_NETWORK_VIRUS_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30 * 24 * 60));
    }

    public static long getNextMemoryCLeanTime(Context context) {
        return (long) SharePreferenceUtil.get(context, CacheKeyName.KEY_NEXT_MEMORY_CLEAN_TIME.name(), 0L);
    }

    /**
     * 每次内存清理完成后存储时间戳
     */
    public static void updateNextMemoryCLeanTime(Context context) {
        // Memory cleaning has the shortest cooldown of the feature timers: 10 minutes, which is
        // 600,000 ms.
        SharePreferenceUtil.put(context, CacheKeyName.KEY_NEXT_MEMORY_CLEAN_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10));
    }


    // ======== 微信垃圾清理插屏广告 =======

    /**
     * 获取下次显示插屏时间
     */
    public static long getNextWXCleanInterstitialTime(Context context) {
        return (long) SharePreferenceUtil.get(
                context, CacheKeyName.KEY_NEXT_WECHAT_CLEAN_INTERSTITIAL_TIME.name(), 0L
        );
    }

    /**
     * 存储下次显示微信垃圾清理插屏广告的时间
     */
    public static void updateWXCleanInterstitialTime(Context context) {
        // Each of the three interstitial timers uses 2 minutes (120,000 ms) and its own key, so
        // showing one interstitial does not delay the others.
        SharePreferenceUtil.put(
                context,
                CacheKeyName.KEY_NEXT_WECHAT_CLEAN_INTERSTITIAL_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2)
        );
    }


    // ======== QQ垃圾扫描插屏广告 =====

    /**
     * 获取下次显示插屏时间
     */
    public static long getNextQQCleanInterstitialTime(Context context) {
        return (long) SharePreferenceUtil.get(context, CacheKeyName.KEY_NEXT_QQ_CLEAN_INTERSTITIAL_TIME.name(), 0L);
    }

    /**
     * 存储下次显示QQ垃圾扫描插屏广告的时间
     */
    public static void updateQQCleanInterstitialTime(Context context) {
        SharePreferenceUtil.put(
                context,
                CacheKeyName.KEY_NEXT_QQ_CLEAN_INTERSTITIAL_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2)
        );
    }


    // ======== 图片垃圾扫描插屏广告

    public static long getNextPictureCleanInterstitialTime(Context context) {
        return (long) SharePreferenceUtil.get(
                context, CacheKeyName.KEY_NEXT_PICTURE_CLEAN_INTERSTITIAL_TIME.name(), 0L
        );
    }

    public static void updatePictureCleanInterstitialTime(Context context) {
        SharePreferenceUtil.put(
                context,
                CacheKeyName.KEY_NEXT_PICTURE_CLEAN_INTERSTITIAL_TIME.name(),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2)
        );
    }


    // ======== 当前音量状态 =======

    /**
     * 音量是否已到最大
     */
    public static boolean isMaxVolumeStatus(Context context) {
        // Unlike the timers, this is a plain flag: it reads false until updateMaxVolumeStatus
        // writes a value, and it keeps that value until overwritten.
        return (boolean) SharePreferenceUtil.get(context,
                CacheKeyName.KEY_MAX_VOLUME_STATUS.name(), false);
    }

    /**
     * 更新音量是否已到最大的缓存
     */
    public static void updateMaxVolumeStatus(Context context, boolean isMaxVolume) {
        SharePreferenceUtil.put(context,
                CacheKeyName.KEY_MAX_VOLUME_STATUS.name(), isMaxVolume);
    }


    // ===== 记录是否上传过应用列表(已过滤)

    public static boolean isAppListReported(Context context) {
        // Reads false until updateAppListReported stores true. Nothing in this class resets it.
        return (boolean) SharePreferenceUtil.get(
                context, CacheKeyName.KEY_APP_LIST_REPORTED.name(), false
        );
    }

    public static void updateAppListReported(Context context, boolean hasReport) {
        SharePreferenceUtil.put(context, CacheKeyName.KEY_APP_LIST_REPORTED.name(), hasReport);
    }


    // ==== 记录是否上传过全量应用列表(未过滤)

    public static boolean isAppListUnfilteredReported(Context context) {
        return (boolean) SharePreferenceUtil.get(
                context, CacheKeyName.KEY_APP_LIST_UNFILTERED_REPORTED.name(), false
        );
    }

    public static void updateAppListUnfilteredReported(Context context, boolean hasReport) {
        SharePreferenceUtil.put(context, CacheKeyName.KEY_APP_LIST_UNFILTERED_REPORTED.name(), hasReport);
    }

    //======== 当前气温

    /**
     * 获取上一次清理后的气温,默认30.0摄氏度
     */
    public static float getCurrentTemperature(Context context) {
        // The 30f default is a float literal, so the cast to float fits the default type. A caller
        // sees 30.0 until a temperature is first stored.
        return (float) SharePreferenceUtil.get(context, CacheKeyName.KEY_CURRENT_TEMPERATURE.name(), 30f);
    }

    /**
     * 更新气温值
     */
    public static void updateCurrentTemperature(Context context, float temperature) {
        SharePreferenceUtil.put(context, CacheKeyName.KEY_CURRENT_TEMPERATURE.name(), temperature);
    }


    // ======== 当前内存大小

    /**
     * 最新一次清理后的内存大小
     */
    public static long getLastReducedMemory(Context context) {
        // 1L << 20 is 1,048,576, the value returned before updateLastReducedMemory has stored
        // anything. The shift is done in long arithmetic.
        return (long) SharePreferenceUtil.get(context, CacheKeyName.KEY_REDUCED_MEMORY.name(), (1L << 20));
    }

    /**
     * 更新清理后的内存大小
     */
    public static void updateLastReducedMemory(Context context, long reducedMemory) {
        SharePreferenceUtil.put(context, CacheKeyName.KEY_REDUCED_MEMORY.name(), reducedMemory);
    }


    // ======== 内存是否被清理过

    public static boolean isReducedMemory(Context context) {
        return (boolean) SharePreferenceUtil.get(context, CacheKeyName.KEY_IS_REDUCED_MEMORY.name(), false);
    }

    public static void updateHasReducedMemory(Context context, boolean hasClean) {
        SharePreferenceUtil.put(context, CacheKeyName.KEY_IS_REDUCED_MEMORY.name(), hasClean);
    }

    /**
     * Each constant's name() string is the actual preference key, so renaming or removing a
     * constant makes previously stored values unreachable. Reordering the constants has no effect,
     * because ordinal values are never used.
     */
    enum CacheKeyName {
        KEY_NEXT_COOL_TIME, // 下次降温时间
        KEY_NEXT_KILLING_VIRUS_TIME, //下次查杀病毒时间
        KEY_NEXT_PRIVACY_VIRUS_TIME, //下次扫描隐私病毒时间
        KEY_NEXT_NETWORK_VIRUS_TIME, //下次扫描网络病毒时间
        KEY_NEXT_MEMORY_CLEAN_TIME, //下次内存清理时间
        KEY_NEXT_WECHAT_CLEAN_INTERSTITIAL_TIME, // 下次微信垃圾清理插屏广告显示时间
        KEY_NEXT_QQ_CLEAN_INTERSTITIAL_TIME, // 下次QQ垃圾扫描插屏广告显示时间
        KEY_NEXT_PICTURE_CLEAN_INTERSTITIAL_TIME, // 下次图片垃圾清理插屏广告显示时间
        KEY_MAX_VOLUME_STATUS, // 音量为最大是状态
        KEY_APP_LIST_REPORTED, // 是否上传过应用列表
        KEY_APP_LIST_UNFILTERED_REPORTED, // 是否上传过全量应用列表
        KEY_CURRENT_TEMPERATURE, // 当前气温,默认为30摄氏度
        KEY_REDUCED_MEMORY, // 最近一次清理后的内存大小
        KEY_IS_REDUCED_MEMORY, // 是否被清理过内存
    }
}
