/*
 * Snapshot of the settings screen: locker switch and checked lock type.
 */
package com.beldezo.app.security.applocker.ui.setting

data class SettingViewState(
	val isLockerEnable: Boolean = true,
	val isPatternLockChecked: Boolean = true,
	val isNumberLockChecked: Boolean = false
)
