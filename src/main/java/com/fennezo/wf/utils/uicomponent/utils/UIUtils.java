/*
 * View helpers: the visibility check and setter treat a null view as hidden or skip it, and the
 * setter writes only on a real change; dimension ids are read as whole pixel sizes.
 */
package com.fennezo.wf.utils.uicomponent.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;

public class UIUtils {

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static int getPixelDimensionRes(Context context, @DimenRes int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
