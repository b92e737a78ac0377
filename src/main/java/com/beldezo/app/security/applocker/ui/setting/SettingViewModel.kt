/*
 * Reads and writes the locker settings in AppLockerPreferences and republishes them as a
 * SettingViewState for the settings screen. Each setter stores its value first, then builds a
 * complete new state, so the screen never keeps a stale field from an earlier state.
 */
package com.beldezo.app.security.applocker.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.data.database.lockedapps.LockedAppsDao
import com.beldezo.app.security.applocker.ui.RxAwareViewModel
import com.beldezo.app.security.applocker.util.extensions.doOnBackground
import com.beldezo.app.security.applocker.util.extensions.plusAssign

import javax.inject.Inject

class SettingViewModel @Inject constructor(
	val appLockerPreferences: AppLockerPreferences,
	private val lockedAppsDao: LockedAppsDao
) : RxAwareViewModel() {

	private val settingsViewStateLiveData = MutableLiveData<SettingViewState>()

	val settingViewStateLiveData: LiveData<SettingViewState>
		get() = settingsViewStateLiveData

	init {
		settingsViewStateLiveData.value = SettingViewState(
			appLockerPreferences.isLockerEnable(),
			appLockerPreferences.getLockerType() == 1,
			appLockerPreferences.getLockerType() == 0
		)
	}

	fun isLockerEnable(): Boolean {
		return appLockerPreferences.isLockerEnable()
	}

	fun setLockerEnable(lockEnable: Boolean) {
		appLockerPreferences.setLockerEnable(lockEnable)
		val isNumberLockChecked = appLockerPreferences.getLockerType() == 0
		val isPatternLockChecked = appLockerPreferences.getLockerType() == 1
		val settingViewState = SettingViewState(lockEnable, isPatternLockChecked, isNumberLockChecked)
		settingsViewStateLiveData.value = settingViewState
	}

	fun setLockType(lockType: Int) {
		appLockerPreferences.setLockerType(lockType)
		val viewState = SettingViewState(
			appLockerPreferences.isLockerEnable(),
			lockType == 1,
			lockType == 0
		)
		settingsViewStateLiveData.value = viewState
	}

	fun unlockAll() {
		// The DAO call runs off the main thread, and its disposable is added to disposables
		// instead of being dropped.
		disposables += doOnBackground {
			lockedAppsDao.unlockAll()
		}
	}
}
