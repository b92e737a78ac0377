/*
 * Answers whether a package is allow-listed by reading the stored JSON array through
 * SharePreferenceUtil and comparing each element with the package name.
 */
package com.fennezo.wf.utils;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

/**
 * The notification allow-list: a JSON array of package names that NotificationSettingInnerAdapter
 * keeps in SP_NOTIFICATION_WHITE_LIST.
 */
public class NotificationUtil {

    public static boolean whiteList(Context context, String pkg) {
        try {
            String json = (String) SharePreferenceUtil.get(context, "SP_NOTIFICATION_WHITE_LIST", "");
            // With no stored list, no package is allow-listed.
            if (TextUtils.isEmpty(json)) {
                return false;
            }
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                if (array.get(i).equals(pkg)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Malformed JSON is logged, and the package is treated as not listed.
            e.printStackTrace();
        }
        return false;
    }
}
