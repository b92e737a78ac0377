package com.custom.permission.utils;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (permission library): reads whether each permission is granted from the system's own state. */
public class PermissionUtil {
    /** MIUI's app ops: show on lock screen, start activities from the background. */
    private static final int OP_SHOW_WHEN_LOCKED = 10020;
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    public static boolean isAccessibilitySettingsOn(Context context, Class<?> service) {
        ComponentName component = new ComponentName(context, service);
        for (ComponentName enabled : enabledComponents(context, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)) {
            if (component.equals(enabled)) {
                return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
            }
        }
        return false;
    }

    public static boolean canShowLockView(Context context) {
        return isMiuiOpAllowed(context, OP_SHOW_WHEN_LOCKED);
    }

    public static boolean isOpsEnabled(Context context) {
        return isMiuiOpAllowed(context, OP_BACKGROUND_START_ACTIVITY);
    }

    public static boolean isUsageStatsEnable(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isNotificationServiceEnable(Context context) {
        for (ComponentName enabled : enabledComponents(context, "enabled_notification_listeners")) {
            if (enabled.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** The components a Settings.Secure list ("a/b:c/d") names. */
    private static List<ComponentName> enabledComponents(Context context, String key) {
        List<ComponentName> components = new ArrayList<>();
        String names = Settings.Secure.getString(context.getContentResolver(), key);
        for (String name : names == null ? new String[0] : names.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(name);
            if (component != null) {
                components.add(component);
            }
        }
        return components;
    }

    public static boolean isOverlayEnable(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Only MIUI has these ops; elsewhere there is nothing to grant. */
    private static boolean isMiuiOpAllowed(Context context, int op) {
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, op, Process.myUid(), context.getPackageName());
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }
}
