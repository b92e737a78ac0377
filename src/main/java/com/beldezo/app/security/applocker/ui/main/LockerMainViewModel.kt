/*
 * Builds the app-lock list for the main screen and toggles locks. loadApps reads the locked
 * package names from the DAO and the launcher activities from the PackageManager, then publishes a
 * header followed by one row per app. onAppClicked writes the opposite lock state through the DAO
 * on an IO thread, tracked in the shared disposables. At the same time it flips the row in the
 * published list, so the UI changes without a reload.
 */
package com.beldezo.app.security.applocker.ui.main

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.data.database.lockedapps.LockedAppsDao
import com.beldezo.app.security.applocker.ui.RxAwareViewModel
import com.beldezo.app.security.applocker.ui.security.AppLockItemHeaderViewState
import com.beldezo.app.security.applocker.ui.security.AppLockItemItemViewState
import com.beldezo.app.security.applocker.util.extensions.doOnBackground
import com.beldezo.app.security.applocker.util.extensions.plusAssign
import javax.inject.Inject

class LockerMainViewModel @Inject constructor(
    private val application: Application,
    private val appLockerPreferences: AppLockerPreferences,
    private val lockedAppsDao: LockedAppsDao
) : RxAwareViewModel() {

    val appListLiveData = MutableLiveData<List<Any>>()

    fun hasPattern() = appLockerPreferences.getPattern() != null

    /** The launchable apps but this one, the locked ones first. */
    fun loadApps() {
        val packageManager = application.packageManager
        val locked = lockedAppsDao.getLockedApps()
        // When a package has several launcher activities, it still gets a single row, built from
        // the first one returned.
        val apps = packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .filter { it.activityInfo.packageName != application.packageName }
            .distinctBy { it.activityInfo.packageName }
            .map {
                val packageName = it.activityInfo.packageName
                AppLockItemItemViewState(packageName, it.loadLabel(packageManager).toString(),
                    it.loadIcon(packageManager), packageName in locked)
            }
            .sortedWith(compareBy({ !it.isLocked }, { it.appName }))
        appListLiveData.value = listOf(AppLockItemHeaderViewState(R.string.text_locker_apps)) + apps
    }

    fun onAppClicked(item: AppLockItemItemViewState) {
        disposables += doOnBackground {
            if (item.isLocked) lockedAppsDao.unlockApp(item.packageName) else lockedAppsDao.lockApp(item.packageName)
        }
        // Rows are data classes, so the tapped row is found by equality and replaced by a copy
        // with its flag flipped. The DAO write runs separately and is not awaited.
        appListLiveData.value = appListLiveData.value?.map { if (it == item) item.copy(isLocked = !item.isLocked) else it }
    }
}
