/*
 * Keeps small display flags in SharePreferenceUtil: an open counter under SP_FIRST_INTER, a
 * one-time hand-click flag, and a lock flag with its save time. showHandClick is true only on the
 * first counted open before saveHandClick runs. showLock stays true until saveLock is called on
 * the same calendar day.
 */
package com.fennezo.wf.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LoadingRewardUtil {

	public static void firstOpen(Context context) {
		// The stored value must be an Integer; the first call reads the default 0 and stores 1.
		Integer openCount = (Integer) SharePreferenceUtil.get(context, "SP_FIRST_INTER", 0);
		SharePreferenceUtil.put(context, "SP_FIRST_INTER", openCount + 1);
	}

	public static void saveHandClick(Context context) {
		SharePreferenceUtil.put(context, "SP_IS_SHOW_HAND_CLICK", true);
	}

	public static boolean showHandClick(Context context) {
		boolean isShow = (boolean) SharePreferenceUtil.get(context, "SP_IS_SHOW_HAND_CLICK", false);
		int openCount = (int) SharePreferenceUtil.get(context, "SP_FIRST_INTER", 0);
		// Example: after one firstOpen and no saveHandClick this is true. A second firstOpen makes
		// the count 2, and it stays false from then on.
		return !isShow && openCount == 1;
	}

	public static void saveLock(Context context) {

		SharePreferenceUtil.put(context, "SP_IS_SHOW_LOCK", true);
		SharePreferenceUtil.put(context, "SP_SHOW_LOCK_TIME", System.currentTimeMillis());
	}

	public static boolean showLock(Context context) {

		// A value of 0 means saveLock was never called, so the lock is shown.
		long lastTime = (long) SharePreferenceUtil.get(context, "SP_SHOW_LOCK_TIME", 0L);
		if (lastTime == 0) {
			return true;
		}
		if (isSameData(System.currentTimeMillis(), lastTime)) {
			// saveLock always stores true, so on the day it ran this returns false. On any later
			// day the same-day check fails and it returns true again.
			return !(boolean) SharePreferenceUtil.get(context, "SP_IS_SHOW_LOCK", false);
		} else {
			return true;
		}

	}


	private static boolean isSameData(long currentTime, long lastTime) {

		// Both times are formatted and parsed back at second precision in the default time zone,
		// then compared by era, year and day of year. Any failure counts as a different day, which
		// makes showLock return true.
		boolean isSame = false;
		try {
			Calendar current = Calendar.getInstance();
			Calendar last = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
			String text = sdf.format(currentTime);
			String text1 = sdf1.format(lastTime);
			Date date = sdf.parse(text);
			Date date1 = sdf1.parse(text1);
			current.setTime(date);
			last.setTime(date1);
			isSame = isSameDay(current, last);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSame;
	}

	private static boolean isSameDay(Calendar operateCalendar, Calendar nowCalendar) {
		if (null != operateCalendar && null != nowCalendar) {
			int operateEra = operateCalendar.get(Calendar.ERA);
			int nowEra = nowCalendar.get(Calendar.ERA);
			if (operateEra == nowEra) {
				int operateYear = operateCalendar.get(Calendar.YEAR);
				int nowYear = nowCalendar.get(Calendar.YEAR);
				if (operateYear == nowYear) {
					int operateDayOfYear = operateCalendar.get(Calendar.DAY_OF_YEAR);
					int nowDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR);
					return operateDayOfYear == nowDayOfYear;
				}
			}
		}
		return false;
	}

}
