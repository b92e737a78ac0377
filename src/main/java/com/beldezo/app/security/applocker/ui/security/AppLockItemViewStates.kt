/*
 * Row models for the lock list: a header holding a string resource, and an app row with its lock
 * flag.
 */
package com.beldezo.app.security.applocker.ui.security

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

data class AppLockItemHeaderViewState(@StringRes val headerTextResource: Int)

data class AppLockItemItemViewState(
    val packageName: String,
    val appName: String,
    val appIcon: Drawable?,
    val isLocked: Boolean
)
