package com.beldezo.app.security.applocker.accessibility

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.data.database.lockedapps.LockedAppsDao
import com.beldezo.app.security.applocker.ui.overlay.activity.OverlayValidationActivity

/** Deep protection: when a locked app comes to the front, the lock screen goes over it. */
class CustomAccessibilityService : AccessibilityService() {

    private val appLockerPreferences by lazy { AppLockerPreferences(this) }
    private val lockedAppsDao by lazy { LockedAppsDao(this) }

    /** The app last in front; our own lock screen in between does not count, so an unlocked app stays open. */
    private var lastPackageName: String? = null

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        val packageName = event.packageName?.toString()
        // Only window-state changes are acted on. A repeat of the package already in front is
        // dropped, so one switch to a locked app opens one lock screen, not one per window change.
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || packageName == null ||
            packageName == this.packageName || packageName == lastPackageName) {
            return
        }
        lastPackageName = packageName
        if (appLockerPreferences.isLockerEnable() && packageName in lockedAppsDao.getLockedApps()) {
            // FLAG_ACTIVITY_NEW_TASK is required because a service has no task of its own to start
            // an activity in.
            startActivity(OverlayValidationActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        // The open helper is closed before the service itself goes down.
        lockedAppsDao.close()
        super.onDestroy()
    }
}
