/*
 * Robolectric tests for WeChat and QQ clean. Each test lays out sized files under the two apps'
 * data folders and opens the scan screen from a bare host activity. It then checks each deep-clean
 * row's title and size, the total, and the cache size. Clearing the cache, and deleting from the
 * WeChat picture tab opened by its row, must remove files from disk and lower the totals on the
 * still-open scan screen. Saving must copy into DCIM/dxjisulian and keep the source. settle waits
 * on FileExecutor and idles the main looper after every scan or action.
 */
package com.fennezo.wf.activity.zh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.other.ViewPreviewActivity;
import com.fennezo.wf.utils.file.FileExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * WeChat and QQ clean: scan folders made under external storage, then delete and save from the age tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class IMCleanTest {

    private static final String WX = "Android/data/com.tencent.mm/";
    /**
     * A user folder under MicroMsg. The images, video and voice files are created inside it.
     */
    private static final String WX_USER = WX + "MicroMsg/0123456789abcdef01234567/";
    private static final String QQ = "Android/data/com.tencent.mobileqq/";

    @Test
    public void weChatScanShowsTypesAndSizesAndCleansCache() throws Exception {
        File cache = file(WX + "cache/c.tmp", 1000);
        ActivityController<WXScanActivity> scan = scanWeChat();
        // The two 2048-byte images show as 4.0 KB, the video as 4096/1024 = 4.0 KB, the 3000-byte
        // download as 2.9 KB, and the voice as 512.0 B. Sizes under 1024 bytes stay in bytes,
        // which is why the 1000-byte cache reads "1000.0 B".
        assertEquals("图片 4.0 KB|视频 4.0 KB|下载 2.9 KB|语音 512.0 B|表情 0 B|", rows(scan.get()));
        // 4096 + 4096 + 3000 + 512 + 1000 cache = 12,704 bytes, and 12,704/1024 ≈ 12.4.
        assertEquals("12.4KB", text(scan.get(), R.id.total_size) + text(scan.get(), R.id.total_unit));
        assertEquals("1000.0 B", text(scan.get(), R.id.cache_size_text));

        scan.get().findViewById(R.id.btn_clear).performClick();
        settle();
        assertFalse(cache.exists());
        assertEquals("0 B", text(scan.get(), R.id.cache_size_text));
        // Without the 1000-byte cache: 11,704/1024 ≈ 11.4.
        assertEquals("11.4KB", text(scan.get(), R.id.total_size) + text(scan.get(), R.id.total_unit));
        scan.destroy();
    }

    @Test
    public void qqScanTotalsListedFilesAndHidesAnEmptyDeepClean() throws Exception {
        file(QQ + "cache/c.tmp", 1000);
        file(QQ + "Tencent/MobileQQ/chatpic/chatimg/a1/p.jpg", 2048);
        file(QQ + "Tencent/MobileQQ/shortvideo/s.mp4", 4096);
        file(QQ + "Tencent/QQfile_recv/doc.pdf", 3000);
        file(QQ + "Tencent/MobileQQ/123456789/ptt/v.amr", 512);
        file(QQ + "Tencent/QQ_Favorite/f.gif", 100);
        file(QQ + "Tencent/MobileQQ/head/_hd/h.png", 1024); // not a ".jpg_" head: in no list, nor in the total
        ActivityController<QQScanActivity> scan = scanQQ();
        assertEquals("图片 2.0 KB|视频 4.0 KB|下载 2.9 KB|语音 512.0 B|表情 100.0 B|", rows(scan.get()));
        // 1000 + 2048 + 4096 + 3000 + 512 + 100 = 10,756 bytes, and 10,756/1024 ≈ 10.5. Adding the
        // 1024-byte head file would have made it 11.5.
        assertEquals("10.5KB", text(scan.get(), R.id.total_size) + text(scan.get(), R.id.total_unit));
        assertEquals(View.VISIBLE, scan.get().findViewById(R.id.deep_clean_title).getVisibility());
        scan.destroy();

        new File(storage(), QQ + "Tencent").renameTo(new File(storage(), "gone")); // only the cache is left
        scan = scanQQ();
        assertEquals(View.GONE, scan.get().findViewById(R.id.deep_clean_title).getVisibility());
        scan.destroy();
    }

    @Test
    public void deleteRemovesSelectedFilesFromDiskAndTheCacheCleanKeepsThemOffTheTotal() throws Exception {
        file(WX + "cache/c.tmp", 1000);
        ActivityController<WXScanActivity> scan = scanWeChat();
        ActivityController<WXCleanActivity> clean = openImages(scan.get());
        View page = page(clean.get());
        ViewGroup list = page.findViewById(R.id.file_list);
        // The picture tab lists the two 2048-byte images.
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        page.findViewById(R.id.delete_button).performClick();
        settle();
        File[] images = {new File(storage(), WX_USER + "image2/a/i1.jpg"), new File(storage(), WX_USER + "image2/a/i2.jpg")};
        // The rows' order is not pinned, so the test only requires that exactly one of the two
        // images is gone.
        assertTrue(images[0].exists() != images[1].exists());
        assertEquals(1, list.getChildCount());

        page.findViewById(R.id.select_all).performClick();
        page.findViewById(R.id.delete_button).performClick();
        settle();
        assertFalse(images[0].exists() || images[1].exists());
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_content_container).getVisibility());
        // The scan screen behind the clean screen must already show the picture row at 0 B. Its
        // total is then (11,704 − 4096 + 1000)/1024 = 8608/1024 ≈ 8.4.
        assertTrue(rows(scan.get()).startsWith("图片 0 B|"));
        assertEquals("8.4KB", text(scan.get(), R.id.total_size) + text(scan.get(), R.id.total_unit));

        scan.get().findViewById(R.id.btn_clear).performClick();
        settle();
        // Clearing the 1000-byte cache leaves 7608/1024 ≈ 7.4.
        assertEquals("7.4KB", text(scan.get(), R.id.total_size) + text(scan.get(), R.id.total_unit));
        clean.destroy();
        scan.destroy();
    }

    @Test
    public void saveCopiesSelectedFilesToTheGalleryAndATapPreviews() throws Exception {
        ActivityController<WXScanActivity> scan = scanWeChat();
        ActivityController<WXCleanActivity> clean = openImages(scan.get());
        View page = page(clean.get());
        View tile = ((ViewGroup) page.findViewById(R.id.file_list)).getChildAt(0);
        // A tap on the tile previews it. Which image it is comes from the intent, not from row
        // order.
        tile.performClick();
        Intent preview = shadowOf(clean.get()).getNextStartedActivity();
        assertEquals(ViewPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File picked = new File(preview.getStringExtra(ViewPreviewActivity.KEY_FILE_PATH));

        tile.findViewById(R.id.checkbox).performClick();
        page.findViewById(R.id.save_to).performClick();
        settle();
        File saved = new File(storage(), "DCIM/dxjisulian/" + picked.getName());
        // The saved copy keeps the picked file's name and its 2048-byte length.
        assertEquals(2048, saved.length());
        assertTrue(picked.exists());
        clean.destroy();
        scan.destroy();
    }

    /**
     * Creates the WeChat fixture files before each scan: 4096 bytes of images, 4096 of video, 512
     * of voice and a 3000-byte download. Callers add the cache file themselves.
     */
    private ActivityController<WXScanActivity> scanWeChat() throws Exception {
        file(WX_USER + "image2/a/i1.jpg", 2048);
        file(WX_USER + "image2/a/i2.jpg", 2048);
        file(WX_USER + "video/v.mp4", 4096);
        file(WX_USER + "voice2/b/v.amr", 512);
        file(WX + "MicroMsg/Download/d.pdf", 3000);
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXScanActivity.start(host, "");
        ActivityController<WXScanActivity> scan = Robolectric.buildActivity(WXScanActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        settle();
        return scan;
    }

    private static ActivityController<QQScanActivity> scanQQ() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QQScanActivity.start(host);
        ActivityController<QQScanActivity> scan = Robolectric.buildActivity(QQScanActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        settle();
        return scan;
    }

    /** Taps "go clean" on the pictures row, as a person would, and opens the age tabs it starts. */
    private ActivityController<WXCleanActivity> openImages(WXScanActivity scan) throws Exception {
        ((ViewGroup) scan.findViewById(R.id.deep_clean_list)).getChildAt(0).findViewById(R.id.goto_clean).performClick();
        ActivityController<WXCleanActivity> clean = Robolectric.buildActivity(WXCleanActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup();
        // The settle lets the picture list load. The layout then makes the pager create page 0,
        // which page() looks up by tag.
        settle();
        layout(clean.get());
        return clean;
    }

    /**
     * Only page 0 is ever read, using the FragmentPagerAdapter tag format for that position.
     */
    private static View page(FragmentActivity activity) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
    }

    /**
     * Lays out first so the deep-clean list has its rows. Each row is rendered as "title size|",
     * in list order.
     */
    private static String rows(Activity activity) {
        layout(activity);
        ViewGroup list = activity.findViewById(R.id.deep_clean_list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(text(list.getChildAt(i), R.id.reassured_title)).append(' ')
                    .append(text(list.getChildAt(i), R.id.reassured_text)).append('|');
        }
        return rows.toString();
    }

    private static String text(Object parent, int id) {
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
    }

    /** Lets the file executor finish its queue and the main looper deliver what it posted. */
    private static void settle() throws Exception {
        // Unlike the picture test's version, this one runs pending main-looper work without
        // advancing the clock and does no layout.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            FileExecutor.execute(done::countDown);
            assertTrue(done.await(20, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static File storage() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Each file holds size zero bytes, set by length alone. Missing parent folders are created
     * first.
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
