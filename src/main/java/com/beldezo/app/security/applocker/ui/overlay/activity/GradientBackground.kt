/*
 * Holds two color resource ids and builds a top-to-bottom GradientDrawable from them, resolving
 * the colors with the given context on each call.
 */
package com.beldezo.app.security.applocker.ui.overlay.activity

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

data class GradientBackground(@ColorRes val startColor: Int, @ColorRes val endColor: Int) {

    fun getGradiendDrawable(context: Context) = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor))
    )
}
