/*
 * Supplies the risk count shown on the permission screen as a pseudo-random integer from 4 to 10.
 */
package com.beldezo.app.security.applocker.ui.permission

import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.ui.RxAwareViewModel

import java.util.Random

import javax.inject.Inject

class LockerPermissionViewModel @Inject constructor(
    val appLockerPreferences: AppLockerPreferences
) : RxAwareViewModel() {

    companion object {
        /** 实时风险应用数 faker 上限 */
        private const val FAKER_MAX_RISK_COUNT = 10

        /** 实时风险应用数 faker 下限 */
        private const val FAKER_MIN_RISK_COUNT = 4
    }

    private val random = Random()

    /**
     * nextInt(10) gives 0 to 9, modulo 7 folds that to 0 to 6, and adding 4 gives 4 to 10; for
     * example, 8 becomes 1, then 5.
     */
    fun generateRiskCount(): Int {
        return random.nextInt(FAKER_MAX_RISK_COUNT) % (FAKER_MAX_RISK_COUNT - FAKER_MIN_RISK_COUNT + 1) + FAKER_MIN_RISK_COUNT
    }
}
