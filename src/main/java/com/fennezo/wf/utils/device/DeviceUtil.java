/*
 * Static helpers that report device identifiers and detect vendor ROMs and form factor. Identifier
 * getters read Build fields, secure settings, the telephony service (only with READ_PHONE_STATE
 * granted), a saved preference and a MAC helper; the guarded ones return "" instead of throwing.
 * ROM checks compare lowercased Build strings and two version names captured once at class load,
 * one of them read from a system property by reflection. isTablet caches its first answer in two
 * static fields, and md5 turns a string into lowercase hex.
 */
package com.fennezo.wf.utils.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.fennezo.wf.utils.SharePreferenceUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtil {
    /**
     * Lowercased once at class load; the brand checks use contains, so any brand text holding the
     * keyword matches.
     */
    private static final String BRAND = android.os.Build.BRAND.toLowerCase();

    /**
     * Compared to Build.BOARD with case-sensitive equals, which is why both letter cases are
     * listed.
     */
    private static final String[] MEIZUBOARD = {"m9", "M9", "mx", "MX"};

    private static final String FLYME = "flyme";

    /**
     * MIUI's version name from its system property (e.g. "V8"), "" elsewhere; lowercased.
     */
    private static String sMiuiVersionName = getSystemProperty("ro.miui.ui.version.name").toLowerCase();

    /**
     * The build's display id, which Flyme fills with its name and version (e.g. "Flyme 6.1.2A"); lowercased.
     */
    private static String sFlymeVersionName = Build.DISPLAY.toLowerCase();

    /**
     * zuk z1
     */
    private final static String ZUKZ1 = "zuk z1";
    /**
     * zte c2016
     */
    private final static String ZTEC2016 = "zte c2016";

    /**
     * Cache for isTablet: once the flag is set, later calls reuse the value computed from the
     * first call's configuration.
     */
    private static boolean sIsTabletChecked = false;
    private static boolean sIsTabletValue = false;

    private DeviceUtil() {
        throw new IllegalStateException("Utility class: " + DeviceUtil.class.getName());
    }

    public static String getOAID(Context context) {
        // Reads the "OAID" preference, passing "" as the default value.
        return (String) SharePreferenceUtil.get(context, "OAID", "");
    }

    public static String getModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER.toUpperCase();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns "" when the permission is missing, when the id is null, or when the call throws,
     * such as the SecurityException newer Android versions raise for non-privileged apps.
     */
    public static String getIMEI(Context context) {
        String imei = "";
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
                if (imei == null) {
                    imei = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            imei = "";
        }
        return imei;
    }

    /**
     * Uses the same guards as getIMEI, applied to the subscriber id.
     */
    public static String getIMSI(Context context) {
        String imsi = "";
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imsi = tm.getSubscriberId();
                if (imsi == null) {
                    imsi = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            imsi = "";
        }
        return imsi;
    }

    public static String getMac(Context context) {
        return MacAdressUtil.getMacAdress(context);
    }

    /**
     * 获取md5加密数据
     */
    public static String md5(String input) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] bytes = messageDigest.digest(input.getBytes());

            for (byte b : bytes) {
                // Masking maps the signed byte to 0..255: byte -1 unmasked would give "ffffffff"
                // from toHexString, but 255 gives "ff".
                int i = b & 0xFF;
                // 计算出的字节转换成16进制
                String hexString = Integer.toHexString(i);
                // Pads one-digit values, so 10 becomes "a" and then "0a"; every result is
                // therefore 32 hex characters for the 16 digest bytes.
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }

    public static String getMetaValue(Context context, String name) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key gives null from getString, while an app with no meta-data at all
            // throws a NullPointerException here and gets "".
            return applicationInfo.metaData.getString(name);
        } catch (Exception e) {
        }
        return "";
    }

    private static boolean _isTablet(Context context) {
        // The masked size bucket is small, normal, large or xlarge; large or above counts as a
        // tablet.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet(Context context) {
        if (sIsTabletChecked) {
            return sIsTabletValue;
        }
        sIsTabletValue = _isTablet(context);
        sIsTabletChecked = true;
        return sIsTabletValue;
    }

    /**
     * Reads a system property through android.os.SystemProperties, which is not public API; "" when
     * it is unset or cannot be read.
     */
    private static String getSystemProperty(String key) {
        try {
            // The null receiver works because SystemProperties.get is static; any reflection
            // failure goes to the catch.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isFlyme() {
        // True when the lowercased display id holds "flyme" anywhere.
        if (TextUtils.isEmpty(sFlymeVersionName)) {
            return false;
        }
        return sFlymeVersionName.contains(FLYME);
    }

    public static boolean isMIUI() {
        // Any non-empty MIUI version name counts, whatever its number.
        return !TextUtils.isEmpty(sMiuiVersionName);
    }

    public static boolean isMIUIV5() {
        // Exact match only, so a name like "v10" matches none of the V5 to V9 checks.
        return "v5".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV6() {
        return "v6".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV7() {
        return "v7".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV8() {
        return "v8".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV9() {
        return "v9".equals(sMiuiVersionName);
    }

    public static boolean isFlymeLowerThan(int targetVersion) {
        // Zero minor and tiny values disable those checks, so only the major number is compared.
        return isFlymeLowerThan(targetVersion, 0, 0);
    }

    public static boolean isFlymeLowerThan(int targetMajorVersion, int checkMinor, int checkTiny) {
        boolean isFlymeLowerVersion = false;
        if (sFlymeVersionName != null && !"".equals(sFlymeVersionName)) {
            try {
                // Finds the first number shaped a.b.c whose last part is one digit: "flyme 6.1.2a"
                // yields "6.1.2", while "6.1.12" yields "6.1.1". A display id without such a
                // number leaves the result false.
                Pattern pattern = Pattern.compile("(\\d+\\.){2}\\d");
                Matcher matcher = pattern.matcher(sFlymeVersionName);
                if (matcher.find()) {
                    String version = matcher.group();
                    if (version.length() > 0) {
                        String[] versions = version.split("\\.");
                        // With "6.1.2", target (7,0,0) is lower by major, (6,2,0) by minor since 1
                        // < 2, and (6,1,3) by tiny since 2 < 3; (6,1,2) stays false.
                        if (versions.length >= 1 && Integer.parseInt(versions[0]) < targetMajorVersion) {
                            isFlymeLowerVersion = true;
                        }
                        // Minor and tiny parts count only while the parts before them equal the target's.
                        if (versions.length >= 2 && checkMinor > 0 && Integer.parseInt(versions[0]) == targetMajorVersion
                                && Integer.parseInt(versions[1]) < checkMinor) {
                            isFlymeLowerVersion = true;
                        }
                        if (versions.length >= 3 && checkTiny > 0 && Integer.parseInt(versions[0]) == targetMajorVersion
                                && Integer.parseInt(versions[1]) == checkMinor && Integer.parseInt(versions[2]) < checkTiny) {
                            isFlymeLowerVersion = true;
                        }
                    }
                }
            } catch (Throwable throwable) {
            }
        }
        // A lower version is reported only on a Meizu device, identified by board or by Flyme
        // display id.
        return isMeizu() && isFlymeLowerVersion;
    }

    public static boolean isMeizu() {
        // Either a listed board or a Flyme display id marks the device as Meizu.
        return isPhone(MEIZUBOARD) || isFlyme();
    }

    public static boolean isXiaomi() {
        // Exact manufacturer match, unlike the brand checks below, which use contains.
        return "xiaomi".equals(android.os.Build.MANUFACTURER.toLowerCase());
    }

    /**
     * Makers whose ROM has the "start from background" switch that the permission library reads: MIUI.
     */
    public static boolean isOpsManufacturer() {
        return isXiaomi();
    }

    public static boolean isVivo() {
        // Substring match on BRAND, which is already lowercased, so any capitalisation of the
        // brand matches.
        return BRAND.contains("vivo") || BRAND.contains("bbk");
    }

    public static boolean isOppo() {
        return BRAND.contains("oppo");
    }

    public static boolean isHuawei() {
        return BRAND.contains("huawei") || BRAND.contains("honor");
    }

    public static boolean isEssentialPhone() {
        return BRAND.contains("essential");
    }

    private static boolean isPhone(String[] arr) {
        // Board equality is case-sensitive, and a null board matches nothing.
        String board = android.os.Build.BOARD;
        if (board == null) {
            return false;
        }
        for (String aBoard : arr) {
            if (board.equals(aBoard)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是联想z1
     */
    public static boolean isZUKZ1() {
        String model = android.os.Build.MODEL;
        // The model is lowercased before the substring test, so any capitalisation of the
        // constant's text matches.
        return model != null && model.toLowerCase().contains(ZUKZ1);
    }

    /**
     * 判断是否是中兴c2016
     */
    public static boolean isZTKC2016() {
        String model = android.os.Build.MODEL;
        // Same lowercased substring test as isZUKZ1, against ZTEC2016.
        return model != null && model.toLowerCase().contains(ZTEC2016);
    }

}
