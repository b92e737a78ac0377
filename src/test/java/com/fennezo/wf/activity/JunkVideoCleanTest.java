/*
 * Drives the junk clean and the three short-video cache cleans end to end in Robolectric, on real
 * files written under the emulated external storage. Each flow starts a screen, lets it scan,
 * checks the shown rows and total, presses clean, and then checks both the disk and the intent
 * that follows. Rx timers on the computation scheduler go to one TestScheduler that the tests
 * advance by hand. File work runs on FileExecutor and is waited on through latches, and the main
 * looper is idled explicitly. So each step happens only when a helper pushes it along.
 */
package com.fennezo.wf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.clean.CleanActivity;
import com.fennezo.wf.activity.clean.CleanAnimationActivity;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.activity.video.KSActivity;
import com.fennezo.wf.activity.video.KsAnimationActivity;
import com.fennezo.wf.activity.video.TikTokActivity;
import com.fennezo.wf.activity.video.TikTokAnimationActivity;
import com.fennezo.wf.activity.video.TikTokFinishActivity;
import com.fennezo.wf.activity.video.WaterMelonAnimationActivity;
import com.fennezo.wf.activity.video.WaterMelonVideoActivity;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.file.FileExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Junk clean and the TikTok / Kuaishou / Xigua cache cleans, each on files made under external storage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class JunkVideoCleanTest {

    /**
     * Stands in for the computation scheduler from setUp on, so any Rx timer the screens start
     * fires only when runUntilNext advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's external storage root; every test file is made relative to it.
     */
    private final File sd = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        // Installed before each test so that screens built later pick up the test clock; the
        // handler ignores the scheduler it is given.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back so the handler does not carry over into other test
        // classes.
        RxJavaPlugins.reset();
    }

    /**
     * Writes size zero bytes at path under sd, creating any missing parent folders; a size of 0
     * gives an empty file, and an existing file is overwritten.
     */
    private File file(String path, int size) throws IOException {
        File f = new File(sd, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** Starts what the last start asked for, as the system would. */
    private <T extends Activity> ActivityController<T> open(Class<T> type) {
        // Takes the pending start and so removes it, which means the next read sees the start
        // after this one; a start of any other screen fails the assert, and setup then runs
        // create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits for the file tasks queued so far. */
    private void drainFiles() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The countdown is queued behind the earlier tasks, so it runs after them if FileExecutor
        // keeps queue order; a wait longer than 10 seconds fails the test.
        FileExecutor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Lets the main thread handle results the tasks posted before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Holds the file executor (as a large cache would) until the latch is counted down. */
    private static CountDownLatch busy() {
        CountDownLatch busy = new CountDownLatch(1);
        // An interrupt only ends the wait early, which releases the executor.
        FileExecutor.execute(() -> { try { busy.await(); } catch (InterruptedException ignored) { } });
        return busy;
    }

    /** Runs timers and Lottie's loading thread until the screen starts the next one. */
    private Intent runUntilNext() throws InterruptedException {
        // Up to 400 rounds, for at most 40 simulated seconds. Each round's real 5 ms sleep gives
        // Lottie's thread time, then 100 ms of Rx time and 100 ms of main-looper time pass. The
        // loop stops at the first queued start, which getNextStartedActivity then consumes; if
        // none came, it returns null.
        for (int i = 0; i < 400 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(5);
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** Shown row title -> its size text. */
    private static Map<String, String> rows(View v, Map<String, String> out) {
        // Only visible titles count, so rows of a collapsed group stay out; the size is read from
        // the item_mb view under the same parent as the title, and a repeated title keeps the last
        // one walked.
        if (v.getId() == R.id.item_text && v.isShown()) {
            out.put(((TextView) v).getText().toString(),
                    ((TextView) ((View) v.getParent()).findViewById(R.id.item_mb)).getText().toString());
        }
        // Recurses into every child of a ViewGroup; for a leaf the loop ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            rows(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static View row(Activity screen, String title) {
        // Searches touchable views, so it returns the clickable row that holds the title rather
        // than the title text; no match fails with the title as the message.
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            TextView text = v.findViewById(R.id.item_text);
            if (text != null && title.contentEquals(text.getText())) return v;
        }
        throw new AssertionError(title);
    }

    @Test
    public void junkScanListsGroupsAndCleansCheckedFiles() throws Exception {
        // These sizes feed the totals below: 2048 + 0 + 300 + 100 + 4096 = 6544 bytes ≈ 6.39 KB,
        // shown as 6.4.
        File cache = file("Android/data/com.fennezo.wf/cache/a.tmp", 2048);
        File empty = file("empty.txt", 0);
        File log = file("logs/run.log", 300);
        File thumb = file("DCIM/.thumbnails/t.jpg", 100);
        File apk = file("Download/old.apk", 4096);
        file("Android/data/com.some.app/cache", 10); // a plain file where a cache folder is looked for

        CleanActivity.start(app);
        ActivityController<CleanActivity> scan = open(CleanActivity.class);
        drainFiles();
        Activity screen = scan.get();
        assertEquals("6.4", ((TextView) screen.findViewById(R.id.total_size)).getText().toString());
        // Clicking this group row shows its old.apk child, which rows only collects once it is
        // shown.
        row(screen, "无用安装包").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Map<String, String> rows = rows(screen.getWindow().getDecorView(), new HashMap<>());
        assertEquals("2.0 KB", rows.get("缓存垃圾"));
        assertEquals("2.0 KB", rows.get(app.getString(R.string.app_name)));
        assertEquals("0 B", rows.get("空白文件"));
        // The log and the thumbnail share one row: 300 + 100 = 400 bytes.
        assertEquals("400.0 B", rows.get("系统日志"));
        assertEquals("4.0 KB", rows.get("无用安装包"));
        assertEquals("4.0 KB", rows.get("old.apk"));

        // Unchecking old.apk drops it from the total: 6544 − 4096 = 2448 bytes ≈ 2.39 KB, shown as
        // 2.4.
        row(screen, "old.apk").performClick();
        assertEquals("2.4", ((TextView) screen.findViewById(R.id.total_size)).getText().toString());
        screen.findViewById(R.id.btn_rubbish_clear).performClick();
        open(CleanAnimationActivity.class);
        // The scan screen is torn down before the queued deletions are drained.
        scan.pause().stop().destroy();
        drainFiles();
        assertFalse(cache.exists() || empty.exists() || log.exists() || thumb.exists());
        // Only checked files are removed, so the unchecked apk stays.
        assertTrue(apk.exists());
        // The stored size is the checked bytes, 2048 + 0 + 300 + 100 = 2448, which leaves out the
        // 10-byte file at the other app's cache path.
        assertEquals(2448L, SharePreferenceUtil.get(app, "SP_CACHE_SETTING_SIZE", 0L));
        Intent next = runUntilNext();
        assertEquals(FinishAnimationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EVENT_DEEP_CLEAN", next.getStringExtra("EVENT_TYPE"));
    }

    @Test
    public void junkCleanWithinThirtyMinutesGoesStraightToFinishScreen() {
        // A clean time of just now lies within thirty minutes, so start skips the scan screen.
        SharePreferenceUtil.put(app, "SP_CACHE_30_MINUTE", System.currentTimeMillis());
        CleanActivity.start(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EVENT_DEEP_CLEAN", next.getStringExtra("EVENT_TYPE"));
    }

    /** Scans the three files, checks the rows and total, cleans, and checks the disk and the finish screen. */
    private <T extends Activity> void videoClean(Class<T> type, String dir, String[] paths, String[] titles,
                                                 Class<? extends Activity> animation, String event) throws Exception {
        // Sizes of 1000, 2048 and 3072 bytes show as 1000.0 B, 2.0 KB and 3.0 KB; together they
        // make 6144 bytes = 6.0 KB.
        File[] files = {file(dir + paths[0], 1000), file(dir + paths[1], 2048), file(dir + paths[2], 3072)};
        // Holds the executor so the scan cannot finish until the screen has gone through pause,
        // stop, restart and resume.
        CountDownLatch scanning = busy();
        ActivityController<T> scan = open(type);
        scan.pause().stop().restart().resume(); // the user leaves the scan for a while and comes back
        scanning.countDown();
        drainFiles();
        Activity screen = scan.get();
        Map<String, String> rows = rows(screen.getWindow().getDecorView(), new HashMap<>());
        assertEquals("1000.0 B", rows.get(titles[0]));
        assertEquals("2.0 KB", rows.get(titles[1]));
        assertEquals("3.0 KB", rows.get(titles[2]));
        assertEquals("6.0", ((TextView) screen.findViewById(R.id.total_size)).getText().toString());

        // The executor is still busy when the scan screen stops and when the user leaves the clean for a while.
        CountDownLatch busy = busy();
        screen.findViewById(R.id.btn_clear).performClick();
        ActivityController<? extends Activity> clean = open(animation);
        scan.pause().stop().destroy();
        clean.pause().stop().restart().resume();
        busy.countDown();
        drainFiles();
        // Each file's path is its own failure message.
        for (File f : files) assertFalse(f.getPath(), f.exists());
        Intent next = runUntilNext();
        assertEquals(FinishAnimationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(event, next.getStringExtra("EVENT_TYPE"));
    }

    @Test
    public void videoScansFindingNothingShowZeroAndOpenTheAlreadyCleanPage() {
        // Each screen is started directly with the flag Android needs to start an activity from a
        // non-activity context.
        for (Class<? extends Activity> type : List.of(TikTokActivity.class, KSActivity.class, WaterMelonVideoActivity.class)) {
            app.startActivity(new Intent(app, type).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            Activity screen = open(type).get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("0", ((TextView) screen.findViewById(R.id.total_size)).getText().toString());
            screen.findViewById(R.id.btn_clear).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again after an idle, here and in later tests
            assertEquals(TikTokFinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tikTokCacheClean() throws Exception {
        TikTokActivity.start(app);
        videoClean(TikTokActivity.class, "Android/data/com.ss.android.ugc.aweme/",
                new String[]{"cache/a", "bytedance/v", "files/f"}, new String[]{"缓存垃圾", "短视频缓存", "短视频文件"},
                TikTokAnimationActivity.class, "EVENT_TYPE_TIK_TOK");
    }

    @Test
    public void kuaishouCacheClean() throws Exception {
        KSActivity.start(app);
        videoClean(KSActivity.class, "Android/data/com.kuaishou.nebula/",
                new String[]{"cache/a", "video/v", "files/f"}, new String[]{"缓存垃圾", "短视频缓存", "短视频文件"},
                KsAnimationActivity.class, "EVENT_TYPE_KS");
    }

    @Test
    public void xiguaCacheCleanThenStartsWithinThirtyMinutesGoToFinishScreen() throws Exception {
        WaterMelonVideoActivity.start(app);
        videoClean(WaterMelonVideoActivity.class, "Android/data/com.ss.android.article.video/",
                new String[]{"cache/a", "files/ttvideo_offline/v", "files/ttvideo_offline_covers/c"},
                new String[]{"缓存垃圾", "离线视频", "视频封面"}, WaterMelonAnimationActivity.class, "EVENT_TYPE_WATER_MELON");
        // Both later starts go straight to the finish screen, so one redirect leaves the condition
        // in place for the next start.
        for (int i = 0; i < 2; i++) {
            WaterMelonVideoActivity.start(app);
            assertEquals(FinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
