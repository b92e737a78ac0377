/*
 * Exercises the app manager's pages on packages installed into Robolectric's package manager, each
 * with storage stats and daily usage records made by install. Storage stats come from the
 * UidStorageStats shadow, whose static map and latch all tests share. The pages load on other
 * threads, so page polls until a page's content layout is visible. Uninstalls are played out by
 * reading the delete intents, removing a package by hand, and then pausing and resuming the
 * screen.
 */
package com.fennezo.wf.activity.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fennezo.wf.R;
import com.fennezo.wf.fragment.AllAppFragment;
import com.fennezo.wf.fragment.AppResetFragment;
import com.fennezo.wf.fragment.More4weekFragment;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.utils.AppListUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppManagerActivityTest.UidStorageStats.class)
public class AppManagerActivityTest {
    /**
     * One day in milliseconds.
     */
    static final long DAY = 24 * 3600 * 1000L;
    final Application app = RuntimeEnvironment.getApplication();
    final long now = System.currentTimeMillis();

    /** Robolectric's shadow lacks queryStatsForUid, which AppListUtil calls. */
    @Implements(StorageStatsManager.class)
    public static class UidStorageStats extends ShadowStorageStatsManager {
        /**
         * Keyed by uid and never cleared between tests; each test uses its own uid range, so
         * entries left by one test never match another, and an unknown uid gives null.
         */
        static final Map<Integer, StorageStats> BY_UID = new HashMap<>();
        /** Holds the pages' loading threads here until a test lets them go on. */
        static volatile CountDownLatch loading = new CountDownLatch(0);

        @Implementation
        protected StorageStats queryStatsForUid(UUID uuid, int uid) throws InterruptedException {
            // A count of 0 lets the call through at once; leavingWhileTheListsLoadDoesNotCrash
            // swaps in a count of 1 to hold the callers.
            loading.await();
            return BY_UID.get(uid);
        }
    }

    /**
     * Every package is dated 100 days back. Each usedDaysAgo value adds one daily usage record at
     * that age, and with none the package has no usage record at all.
     */
    private void install(String pkg, int uid, long data, long cache, long... usedDaysAgo) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = now - 100 * DAY;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.uid = uid;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = new StorageStats();
        stats.dataBytes = data;
        stats.cacheBytes = cache;
        UidStorageStats.BY_UID.put(uid, stats);
        for (long days : usedDaysAgo) {
            long t = now - days * DAY;
            shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(t).setLastTimeStamp(t).setLastTimeUsed(t).build());
        }
    }

    private static String day(long time) {
        // Formats in the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static String texts(View view) {
        // Each text ends with a bar, so a subtree reads as a bar-separated string in depth-first
        // order.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static View page(AppManagerActivity activity, Class<?> type) throws InterruptedException {
        // Polls up to 200 times with a real 20 ms pause; a page counts as loaded once its content
        // layout is visible, and otherwise the test fails.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView().findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE) {
                    return f.getView();
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(type.getSimpleName() + " never loaded");
    }

    @Test
    public void unusedAppsListedUninstalledAndDetailed() throws Exception {
        // Shown sizes add data and cache: 2 MB + 1 MB = 3.0MB for the game and 512 KB + 0 =
        // 512.0KB for the map; the chat, used one day ago, is left off the unused page.
        install("com.old.game", 10101, 2 << 20, 1 << 20, 40);
        install("com.old.map", 10102, 512 << 10, 0, 60);
        install("com.chat", 10103, 4 << 20, 0, 1);
        ActivityController<AppManagerActivity> controller = open();
        AppManagerActivity activity = controller.get();

        View unused = page(activity, More4weekFragment.class);
        String installed = "安装时间：" + day(now - 100 * DAY) + "|";
        assertEquals("2个应用|", texts(unused.findViewById(R.id.tv_total)));
        assertEquals("com.old.game|" + installed + "最近使用：" + day(now - 40 * DAY) + "|3.0MB|"
                        + "com.old.map|" + installed + "最近使用：" + day(now - 60 * DAY) + "|512.0KB|",
                texts(unused.findViewById(R.id.lrv_app)));

        unused.findViewById(R.id.rl_top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        unused.findViewById(R.id.uninstall).performClick();
        // Two delete requests come out, the map's before the game's.
        for (String pkg : new String[]{"com.old.map", "com.old.game"}) {
            Intent delete = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DELETE, delete.getAction());
            assertEquals("package:" + pkg, delete.getDataString());
        }
        // The user confirms the first uninstall and cancels the second.
        shadowOf(app.getPackageManager()).deletePackage("com.old.game");
        // Pausing and resuming makes the page count again against the package manager, which is
        // now one package short.
        controller.pause().resume();
        assertEquals("1个应用|", texts(unused.findViewById(R.id.tv_total)));

        View reset = page(activity, AppResetFragment.class);
        ViewGroup rows = reset.findViewById(R.id.rv);
        // The row at index 1 is the game's, and its details come from uid 10101's stored stats.
        assertTrue(texts(rows.getChildAt(1)).startsWith("com.old.game|"));
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        // If there are several DialogFragments, the last one found is the one checked.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        // The dialog lists the game's data and cache bytes separately: 2 MB and 1 MB.
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("数据上网：2.0MB\n缓存文件：1.0MB\n"));
    }

    private ActivityController<AppManagerActivity> open() {
        // The usage-stats permission is granted first; the screen is then started from a created
        // host activity and built from the intent it fires.
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        AppManagerActivity.start(host);
        return Robolectric.buildActivity(AppManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void allAppsSearchAfterAnUninstallLeavesTheAppOut() throws Exception {
        install("com.old.game", 10301, 1, 1, 40);
        install("com.old.map", 10302, 1, 1, 60);
        install("com.chat", 10303, 1, 1, 1);
        ActivityController<AppManagerActivity> controller = open();
        View all = page(controller.get(), AllAppFragment.class);
        // Posts the message the all-apps page takes as a search, with the text com.old, which both
        // old packages match.
        EventBus.getDefault().post(new EventBusMessage<>(1009, new Pair<>(2, "com.old")));
        all.findViewById(R.id.rl_top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        all.findViewById(R.id.uninstall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app.getPackageManager()).deletePackage("com.old.game");
        controller.pause().resume();
        // Of the two matches, only the map is left after the game is removed.
        assertEquals("1个应用|", texts(all.findViewById(R.id.tv_total)));
        EventBus.getDefault().post(new EventBusMessage<>(1009, new Pair<>(2, "")));
        // An empty search brings back the map and the chat, still without the removed game.
        assertEquals("2个应用|", texts(all.findViewById(R.id.tv_total)));
    }

    @Test
    public void leavingWhileTheListsLoadDoesNotCrash() throws Exception {
        install("com.old.game", 10401, 1, 1, 40);
        // Holds every queryStatsForUid call until after the screen is destroyed.
        UidStorageStats.loading = new CountDownLatch(1);
        ActivityController<AppManagerActivity> controller = open();
        shadowOf(Looper.getMainLooper()).idle(); // the pages are made and load their lists
        controller.pause().stop().destroy();
        UidStorageStats.loading.countDown();
        // Gives the released threads about a second of real time to post back to the destroyed
        // screen; the test passes if nothing throws.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unusedMeansNoUseForFourWeeks() {
        // 31 days is past four weeks and 20 is within them; com.c's use two days ago keeps it off
        // even with an older use at 50 days.
        install("com.a", 10201, 1, 1, 31);
        install("com.b", 10202, 1, 1, 20);
        install("com.c", 10203, 1, 1, 50, 2);
        List<AppFileModel> list = AppListUtil.getMore4weekUsedList(app);
        assertEquals(1, list.size());
        assertEquals("com.a", list.get(0).getPkg());
    }
}
