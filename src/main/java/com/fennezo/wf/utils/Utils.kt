package com.fennezo.wf.utils

import android.content.Context
import android.text.format.DateUtils

/**
 * The home page's "not used today" bubbles: memory boost, network speed-up, virus scan.
 */
fun checkDailyBooster(context: Context) = notUsedToday(context, "SP_FIRST_DAILY_BOOSTER")

fun checkNetSpeed(context: Context) = notUsedToday(context, "SP_FIRST_NET_SPEED")

fun checkVirusKill(context: Context) = notUsedToday(context, "SP_FIRST_VIRUS_KILL")

// A click writes 0 under the key; the first check after it keeps that day's time instead.
private fun notUsedToday(context: Context, key: String): Boolean {
    // -1 means never used and always shows the bubble. The click must store 0L as a Long; an Int
    // under the key makes getLong throw.
    var used = SharePreferenceUtil.get(context, key, -1L) as Long
    if (used == 0L) {
        // The first check after a click stamps the current time, so the day counts from that
        // check.
        used = System.currentTimeMillis()
        SharePreferenceUtil.put(context, key, used)
    }
    return used < 0 || !DateUtils.isToday(used)
}
