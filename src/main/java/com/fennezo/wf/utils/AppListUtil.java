/*
 * Builds lists of user-installed apps as AppFileModel entries with icon, label, package, install
 * time and last-use time, plus cache and data sizes for the usage-based lists. The two usage
 * queries read daily UsageStats buckets, keep only each package's newest bucket, and hand it to
 * getAppInfo. getAppInfo filters out system apps and unusable timestamps, then fills in storage
 * sizes. getRunAppList and getGameList read installed packages directly instead. Further helpers
 * request a cache clear, return a number from 1 to 3 based on installed package names, and report
 * whether this app's process is in the foreground.
 */
package com.fennezo.wf.utils;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StatFs;
import android.util.Log;

import com.fennezo.wf.model.AppFileModel;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class AppListUtil {

	/**
	 * getAppInfo uses this test to drop any package carrying FLAG_SYSTEM.
	 */
	private static boolean systemApp(PackageInfo pInfo) {
		return ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ? true : false;
	}

	/**
	 * 查询超过4周未使用的应用
	 */
	@SuppressWarnings("ResourceType")
	public static ArrayList<AppFileModel> getMore4weekUsedList(Context context) {

		// Returns non-system apps whose newest recorded use is older than 30 days, newest first.
		// The list is empty below Lollipop. If a query step throws, whatever was gathered so far
		// is still sorted and returned.
		ArrayList<AppFileModel> list = new ArrayList<>();

		try {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

				UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
				Calendar calendar = Calendar.getInstance();

				long endTime = calendar.getTimeInMillis();
				// Usage is read from a fixed start instant up to now, so the window widens over
				// time; the start text is parsed in the default time zone.
				long startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2021-01-01 00:00:00").getTime();
				// The cutoff is 30 days before now.
				calendar.add(Calendar.DAY_OF_MONTH, -30);
				long cutoffTime = calendar.getTimeInMillis();

				// Daily buckets repeat a package once per day; sorted newest use first, the set
				// below keeps each package's latest bucket.
				List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
				// A null or empty result leaves the list empty.
				if (usageStatsList != null && usageStatsList.size() > 0) {
					Collections.sort(usageStatsList, (a, b) -> Long.compare(b.getLastTimeUsed(), a.getLastTimeUsed()));

					HashSet<String> seenPackages = new HashSet<>();

					for (UsageStats usageStats : usageStatsList) {

						// The add call must run first in the condition below. It marks a package
						// as seen even when its newest use fails the cutoff. So an app used 3 days
						// ago is not listed again through an older bucket from 40 days ago.
						try {

							// A package is listed only if its latest use is before the cutoff.
							if (seenPackages.add(usageStats.getPackageName()) && usageStats.getLastTimeUsed() < cutoffTime) {

								PackageManager packageManager = context.getPackageManager();
								// A package uninstalled since its usage was recorded throws
								// NameNotFoundException here and is skipped without stopping the
								// loop.
								PackageInfo packageInfo = packageManager.getPackageInfo(usageStats.getPackageName(), 0);

								// getAppInfo returns null for system apps, bad timestamps or any
								// failure, and such apps are left out.
								AppFileModel appFileModel = getAppInfo(context, packageManager, packageInfo, packageInfo.firstInstallTime, usageStats.getLastTimeUsed());
								if (appFileModel != null) {
									list.add(appFileModel);
								}
							}

						} catch (PackageManager.NameNotFoundException e) {
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Final order is by most recent use, newest first, applied to the filtered models.
		Collections.sort(list, new Comparator<AppFileModel>() {
			@Override
			public int compare(final AppFileModel object1, final AppFileModel object2) {
				long data1 = object1.getRecentUse();
				long data2 = object2.getRecentUse();
				return Long.valueOf(data2).compareTo(data1);
			}
		});


		return list;
	}

	@SuppressWarnings("ResourceType")
	public static ArrayList<AppFileModel> getAllUsedList(Context context) {

		// Same usage scan as getMore4weekUsedList but with no 30-day cutoff, so every non-system
		// package with a usable usage record appears once.
		ArrayList<AppFileModel> list = new ArrayList<>();

		try {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

				UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
				Calendar calendar = Calendar.getInstance();

				long endTime = calendar.getTimeInMillis();
				long startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2021-01-01 00:00:00").getTime();

				List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
				if (usageStatsList != null && usageStatsList.size() > 0) {
					Collections.sort(usageStatsList, (a, b) -> Long.compare(b.getLastTimeUsed(), a.getLastTimeUsed()));

					HashSet<String> seenPackages = new HashSet<>();

					for (UsageStats usageStats : usageStatsList) {

						try {

							// Only the first bucket per package is kept, the latest use after
							// the sort above.
							if (seenPackages.add(usageStats.getPackageName())) {

								PackageManager packageManager = context.getPackageManager();
								PackageInfo packageInfo = packageManager.getPackageInfo(usageStats.getPackageName(), 0);

								AppFileModel appFileModel = getAppInfo(context, packageManager, packageInfo, packageInfo.firstInstallTime, usageStats.getLastTimeUsed());
								if (appFileModel != null) {
									list.add(appFileModel);
								}
							}

						} catch (PackageManager.NameNotFoundException e) {
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}


		// Ordered by cache plus data bytes, largest first, using the sizes getAppInfo wrote into
		// each model.
		Collections.sort(list, new Comparator<AppFileModel>() {
			@Override
			public int compare(final AppFileModel object1, final AppFileModel object2) {
				long data1 = object1.getCache() + object1.getData();
				long data2 = object2.getCache() + object2.getData();
				return Long.valueOf(data2).compareTo(data1);
			}
		});

		return list;

	}

	/**
	 * Builds one AppFileModel, or returns null in these cases: a system app, a null recentUse, a
	 * last use earlier than install, a date that formats into 1970, or any exception along the
	 * way. The Long arguments are unboxed in the comparison, so a null firstInstall also ends in
	 * null through the catch.
	 */
	public static AppFileModel getAppInfo(final Context context, final PackageManager packageManager, final PackageInfo packageInfo, Long firstInstall, Long recentUse) {
		try {
			if (systemApp(packageInfo)) {
				return null;
			} else if (recentUse == null) {
				return null;
			} else if (recentUse < firstInstall) {
				return null;
			} else {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				String strFirstInstall = simpleDateFormat.format(new Date(firstInstall));

				// Drops an install time at or near 0, which formats into 1970 in UTC and zones
				// east of it. The test runs on the yyyy-MM-dd text, so any date in 1970 matches.
				if (strFirstInstall.contains("1970")) {
					return null;
				}

				String strRecentUse = simpleDateFormat.format(new Date(recentUse));
				if (strRecentUse.contains("1970")) {
					return null;
				}
			}


			final AppFileModel appDetail = new AppFileModel();
			final Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
			String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
			String packageName = packageInfo.packageName;
			appDetail.setIcon(icon);
			appDetail.setName(appName);
			appDetail.setPkg(packageName);

			appDetail.setFirstInstall(firstInstall);

			appDetail.setRecentUse(recentUse);

			// From API 26, sizes come from StorageStatsManager for the app's storage volume and
			// uid. Any exception from this query is turned into a null result by the catch.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0);
				StorageStats stats = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid);
				appDetail.setCache(stats.getCacheBytes());
				appDetail.setData(stats.getDataBytes());
			} else {
				// Below API 26, the hidden getPackageSizeInfo method is looked up by reflection
				// and invoked with an observer. The observer writes cache and data into appDetail
				// when it is called back.
				Method method = PackageManager.class.getDeclaredMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
				method.invoke(packageManager, packageInfo.applicationInfo.packageName, new IPackageStatsObserver.Stub() {
					@Override
					public void onGetStatsCompleted(PackageStats pStats, boolean b) throws RemoteException {
						appDetail.setCache(pStats.cacheSize);
						appDetail.setData(pStats.dataSize);
					}
				});
			}
			return appDetail;

		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 清除所有缓存
	 */
	public void clearAppCache(Context context) {
		// Instance method, unlike the other helpers, so it needs an AppListUtil object. It asks
		// the package manager, through the hidden freeStorageAndNotify method, to free as many
		// bytes as the whole data partition holds. The observer ignores the per-package result.
		PackageManager pm = context.getPackageManager();
		try {
			StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());

			Method method = pm.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
			// Both factors are cast to long before multiplying: 10,000,000 blocks of 4096 bytes is
			// 40,960,000,000, which would overflow int.
			method.invoke(pm, (long) statFs.getBlockCount() * (long) statFs.getBlockSize(), new IPackageDataObserver.Stub() {
				@Override
				public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
				}
			});

		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取apk文件的包名
	 */

	@SuppressWarnings("unused")
	private String getApkInfo(Context context, File path) {
		// Returns the package name declared in the APK file at path, or an empty string when the
		// archive cannot be parsed.
		String packageName = "";
		PackageInfo packageInfo = null;
		PackageManager packageManager = context.getPackageManager();

		/**
		 * getPackageArchiveInfo()根据路径获取apk文件的信息。
		 */
		packageInfo = packageManager.getPackageArchiveInfo(path.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
		if (packageInfo != null) {
			packageName = packageInfo.packageName;
		}
		return packageName;
	}

	/**
	 * 获取应用信息
	 */
	@SuppressWarnings("unused")
	private PackageInfo getApkInfo(Context context, String searchedpackageFullName) {
		// Returns the installed PackageInfo for the given name, or null when it is not installed
		// or the lookup throws.
		PackageInfo packageInfo = null;
		PackageManager packageManager = context.getPackageManager();
		try {
			packageInfo = packageManager.getPackageInfo(searchedpackageFullName, 0);
			if (packageInfo != null) {
				return packageInfo;
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 查询此前的数据
	 */
	public static List<AppFileModel> getRunAppList(Context context) {

		// Lists installed apps that are not system apps, not updated system apps and not in the
		// stopped state, excluding this app itself. The recent-use field holds lastUpdateTime
		// rather than a usage time, and every entry starts selected.
		List<AppFileModel> list = new ArrayList<>();
		PackageManager pm = context.getPackageManager();

		List<PackageInfo> pinfo = pm.getInstalledPackages(0);
		for (int i = 0; i < pinfo.size(); i++) {

			PackageInfo packageInfo = pinfo.get(i);
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
					&& (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
					&& (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) == 0) {

				if (packageInfo.packageName.equals(context.getPackageName())) {
					continue;
				}

				AppFileModel appFileModel = new AppFileModel();

				Drawable icon = packageInfo.applicationInfo.loadIcon(pm);
				String appName = packageInfo.applicationInfo.loadLabel(pm).toString();
				String packageName = packageInfo.packageName;

				appFileModel.setIcon(icon);
				appFileModel.setName(appName);
				appFileModel.setPkg(packageName);
				appFileModel.setSelect(true);
				appFileModel.setFirstInstall(packageInfo.firstInstallTime);
				appFileModel.setRecentUse(packageInfo.lastUpdateTime);

				list.add(appFileModel);
			}
		}

		// Sorting by last update, newest first, happens before trimming, so the trimmed list keeps
		// the most recently updated apps.
		Collections.sort(list, new Comparator<AppFileModel>() {
			@Override
			public int compare(final AppFileModel object1, final AppFileModel object2) {
				long data1 = object1.getRecentUse();
				long data2 = object2.getRecentUse();
				return Long.valueOf(data2).compareTo(data1);
			}
		});

		int length = list.size();
		// With more than 12 entries the list is cut to 8, 9 or 10 at random, since nextInt(3)
		// gives 0 to 2 and 8 is added. With 12 or fewer all are kept. For 20 apps the result has 8
		// to 10 items.
		int index = length > 12 ? new Random().nextInt(3) + 8 : length;

		// subList returns a view backed by the sorted list, not a copy.
		list = list.size() > 12 ? list.subList(0, index) : list;
		return list;
	}

	public static ArrayList<AppFileModel> getGameList(Context context) {

		// Lists every installed application without FLAG_SYSTEM, with icon, label and package
		// only. A null or empty installed list returns the empty list.
		ArrayList<AppFileModel> list = new ArrayList<>();
		PackageManager pm = context.getPackageManager();
		List<ApplicationInfo> apps = pm.getInstalledApplications(0);
		if (apps == null || apps.size() <= 0) {
			return list;
		}

		for (final ApplicationInfo app : apps) {
			if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				AppFileModel appFileModel = new AppFileModel();

				Drawable icon = app.loadIcon(pm);
				String appName = app.loadLabel(pm).toString();
				String packageName = app.packageName;
				appFileModel.setIcon(icon);
				appFileModel.setName(appName);
				appFileModel.setPkg(packageName);
				list.add(appFileModel);
			}
		}

		Collections.sort(list, new Comparator<AppFileModel>() {
			@Override
			public int compare(final AppFileModel object1, final AppFileModel object2) {
				long data1 = object1.getCache() + object1.getData();
				long data2 = object2.getCache() + object2.getData();
				return Long.valueOf(data2).compareTo(data1);
			}
		});

		return list;
	}

	/**
	 * Scans installed non-system apps in the order PackageManager returns them and returns the
	 * code of the first match. A prefix match gives 1; the suffix patterns give 2 or 3. No
	 * installed apps or no match also gives 1.
	 */
	public static int order(Context context) {
		PackageManager pm = context.getPackageManager();
		List<ApplicationInfo> apps = pm.getInstalledApplications(0);
		if (apps == null || apps.size() <= 0) {
			return 1;
		}
		for (final ApplicationInfo app : apps) {
			if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {

				String pkg = app.packageName;
				// Only this pattern is a prefix test; the others use endsWith, so any package name
				// ending in those strings also matches.
				if (pkg.startsWith("com.ss.android.ugc")) {
					return 1;
				} else if (pkg.endsWith("com.ss.android.article.video")) {
					return 2;
				} else if (pkg.endsWith("com.smile.gifmaker")
						|| pkg.endsWith("com.kuaishou.nebula")
						|| pkg.endsWith("com.kwai.thanos")) {
					return 3;
				}
			}
		}
		return 1;
	}

	/**
	 * Returns true when this app's process is listed with any importance other than
	 * IMPORTANCE_FOREGROUND. Returns false when it is foreground or absent from the list.
	 * Processes are matched by name equal to the package name, so processes with a suffixed name
	 * are not considered.
	 */
	public static boolean isBackground(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				/*
                  BACKGROUND=400 EMPTY=500 FOREGROUND=100
				  GONE=1000 PERCEPTIBLE=130 SERVICE=300 VISIBLE=200
				 */
				if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					Log.e("Roy", "Background App:" + appProcess.processName);
					return true;
				} else {
					Log.e("Roy", "Foreground App:" + appProcess.processName);
					return false;
				}
			}
		}
		return false;
	}

}
