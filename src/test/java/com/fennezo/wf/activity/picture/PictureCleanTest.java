/*
 * Robolectric tests for picture clean and the file preview. The first test creates sized files
 * under external storage and grants both storage permissions. It then launches the scan screen
 * from a bare host activity, waits for the scan to finish itself, and opens the clean screen from
 * the intent the scan started. It checks the two tabs, then deletes and saves through them. The
 * second test opens the preview once with a real PNG and once with an .mp4 file. waitFor and
 * settle pump the main looper and FileExecutor so work from other threads lands before each
 * assertion.
 */
package com.fennezo.wf.activity.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.other.ViewPreviewActivity;
import com.fennezo.wf.utils.file.FileExecutor;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Picture clean: storage permission, scan, the two tabs, delete and save; and the file preview. */
@RunWith(RobolectricTestRunner.class)
public class PictureCleanTest {

    /**
     * Shared by both tests: it grants the permissions and records the activities started with it
     * as the context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scanListsPicturesInTwoTabsThenDeletesAndSaves() throws Exception {
        // The four files total 10,000 bytes. The assertions show the first two landing in tab 0
        // and the two screenshots in tab 1, with the thumbnail listed first.
        File thumb = file("DCIM/.thumbnails/t.jpg", 1000);
        file("Android/data/com.some.app/cache/d.png", 2000);
        File shot = file("DCIM/Screenshots/s1.png", 3000);
        file("Pictures/Screenshots/s2.png", 4000);
        ShadowChoreographer.setPaused(true); // the scan's endless Lottie: a frame per 15 ms, not all at once
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // start() needs a real activity to launch from, and the intent it fires is picked up from
        // this host's shadow.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PictureScanningActivity.start(host);
        ActivityController<PictureScanningActivity> scan = Robolectric.buildActivity(PictureScanningActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // The scan ends by finishing its own activity, so isFinishing is the signal that the
        // animation and file walk are done.
        waitFor(() -> scan.get().isFinishing());
        assertEquals("已扫描出9.8 KB图片 ", text(scan.get(), R.id.text_scanned_size));
        // The intent for the clean screen is read before the scan is destroyed, while its shadow
        // still holds it.
        Intent next = shadowOf(scan.get()).getNextStartedActivity();
        scan.pause().stop().destroy();
        ActivityController<PictureCleanActivity> clean = Robolectric.buildActivity(PictureCleanActivity.class, next).setup();
        // Without this, the pager's page fragments and their file lists may not exist yet, and
        // list() would fail on a null view.
        settle(clean.get());
        assertEquals("3.0 KB|7.0 KB", tabSize(clean.get(), 0) + "|" + tabSize(clean.get(), 1));
        ViewGroup cache = list(clean.get(), 0);
        ViewGroup screens = list(clean.get(), 1);
        assertEquals("1.0 KB|2.0 KB", text(cache.getChildAt(0), R.id.file_size) + "|" + text(cache.getChildAt(1), R.id.file_size));
        assertEquals(2, screens.getChildCount());

        // Screenshot row 0 is s1.png, so the preview must receive shot's absolute path.
        screens.getChildAt(0).performClick();
        Intent preview = shadowOf(clean.get()).getNextStartedActivity();
        assertEquals(shot.getAbsolutePath(), preview.getStringExtra(ViewPreviewActivity.KEY_FILE_PATH));

        // This checks only the 1000-byte thumbnail. Once it is deleted, the tab should show just
        // the remaining 2000-byte cache file.
        cache.getChildAt(0).findViewById(R.id.checkbox).performClick();
        page(clean.get(), 0).findViewById(R.id.delete_button).performClick();
        settle(clean.get());
        assertFalse(thumb.exists());
        assertEquals(1, cache.getChildCount());
        assertEquals("2.0 KB", tabSize(clean.get(), 0));

        // Saving copies s1.png into DCIM/dxjisulian byte for byte (3000 bytes) and leaves the
        // source in place.
        screens.getChildAt(0).findViewById(R.id.checkbox).performClick();
        page(clean.get(), 1).findViewById(R.id.save_to).performClick();
        settle(clean.get());
        assertEquals(3000, new File(storage(), "DCIM/dxjisulian/s1.png").length());
        assertTrue(shot.exists());
        clean.destroy();
    }

    /**
     * Native graphics lets Bitmap.compress write real PNG bytes, so the preview can decode them
     * into a BitmapDrawable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewShowsAnImageAndSetsUpAVideo() throws Exception {
        File png = new File(storage(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The third argument differs between the two runs: the image gets "图片" and the video gets
        // "视频".
        ViewPreviewActivity.start(app, png.getAbsolutePath(), "图片");
        ActivityController<ViewPreviewActivity> image = Robolectric.buildActivity(ViewPreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ImageView view = image.get().findViewById(R.id.image);
        // The layout runs on every poll so the ImageView has a size while the load runs off the
        // main thread. The test passes once the drawable becomes a decoded bitmap.
        waitFor(() -> {
            layout(image.get());
            return view.getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(View.VISIBLE, view.getVisibility());
        image.destroy();

        File video = file("v.mp4", 4096);
        ViewPreviewActivity.start(app, video.getAbsolutePath(), "视频");
        ActivityController<ViewPreviewActivity> player = Robolectric.buildActivity(ViewPreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        JzvdStd jzvd = player.get().findViewById(R.id.jz_video);
        assertEquals(View.VISIBLE, jzvd.getVisibility());
        assertEquals(Jzvd.STATE_NORMAL, jzvd.state);
        assertEquals("file://" + video.getAbsolutePath(), jzvd.jzDataSource.getCurrentUrl().toString());
        player.pause().stop().destroy();
    }

    /**
     * "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its pages. If
     * that page was never created, findFragmentByTag returns null and this throws.
     */
    private static View page(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    private static ViewGroup list(FragmentActivity activity, int position) {
        return page(activity, position).findViewById(R.id.file_list);
    }

    /**
     * The size is read from each tab's custom view, not from the tab's own text.
     */
    private static String tabSize(PictureCleanActivity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        return text(tabs.getTabAt(position).getCustomView(), R.id.tab_size);
    }

    /**
     * Only an Activity or a View is accepted; any other object throws ClassCastException. The id
     * must resolve to a TextView.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Forces a measure and layout of the whole window at exactly 480×1600 px, so lists and pagers
     * create and place their children before the test reads them.
     */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
    }

    /** Runs the main looper by real time until the condition holds (the scan and Glide use their own threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds returns at
        // once. Each failed round advances the looper clock by 100 ms and sleeps 10 ms of real
        // time. After 20 s of real time the assertion fails the test.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the file executor finish its queue, the main looper deliver what it posted (and draw a frame), and the pages lay out. */
    private static void settle(Activity activity) throws Exception {
        // Three rounds let chained work complete: a file task, then the main-thread handling it
        // posts, then any file task that handling queues. A marker task that does not run within
        // 20 s fails the test.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            FileExecutor.execute(done::countDown);
            assertTrue(done.await(20, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            layout(activity);
        }
    }

    private static File storage() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * setLength gives the file exactly size zero bytes without writing content. On an existing
     * file it truncates or extends it to that size.
     */
    private static File file(String path, int size) throws Exception {
        File file = new File(storage(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }
}
