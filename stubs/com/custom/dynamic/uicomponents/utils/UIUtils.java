/*
 * Returns the dimension resource in whole pixels through getDimensionPixelSize.
 */
package com.custom.dynamic.uicomponents.utils;

import android.content.Context;

/** Stand-in (dialog library): UI helpers. */
public class UIUtils {
    public static int getPixelDimensionRes(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
