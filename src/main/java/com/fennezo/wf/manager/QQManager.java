/*
 * Finds QQ leftovers under the app's Android/data folder: first a cache folder, then image, video,
 * download, voice and emoji folders. scan runs resetStatus, assuredScan and deepScan in that order
 * inside one FileExecutor task. The cache must be scanned first, because deepScan's last event
 * subtracts the cache's size from the shared total. Every scanned size is added to totalCleanSize
 * and posted on EventBus, and each category ends with a post of its list's size and first file.
 * deleteCache removes the cached files and reports what is left.
 */
package com.fennezo.wf.manager;

import android.os.Environment;

import androidx.core.util.Pair;

import com.fennezo.wf.utils.ImHelper;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileExecutor;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QQManager extends ImManager {

    public static QQManager getInstance() {
        return InnerHolder.INSTANCE;
    }

    private QQManager() {

    }

    @Override
    public void scan() {
        FileExecutor.execute(() -> {
            // Must come first, because it clears the lists and the total that both scans add to.
            resetStatus();
            assuredScan();
            // Runs after assuredScan, so the total already holds the cache bytes: with 30 bytes of
            // cache and 70 found here, the final 4011 event carries 70.
            deepScan();
        });
    }

    private void assuredScan() {
        final String deletePath = Environment.getExternalStorageDirectory() +
                "/Android/data/com.tencent.mobileqq/cache/";
        // The new cache list replaces the previous one; each reported size raises the total, which
        // is posted as both values of the pair.
        this.cacheList = ImHelper.scanDirNoRecursion(deletePath, l -> {
            totalCleanSize += l;
            EventBus.getDefault().post(new EventBusMessage<>(4008, new Pair<>(totalCleanSize, totalCleanSize)));
        });

    }

    private void deepScan() {

        final String prefix = MessageFormat.format("{0}/Android/data/com.tencent.mobileqq/Tencent/",
                Environment.getExternalStorageDirectory());
        final String imagePath1 = MessageFormat.format("{0}MobileQQ/head/_hd", prefix);

        // Where a name filter drops files, only the kept ones are added to the total.
        for (File file : ImHelper.scanDirNoRecursion(imagePath1, null)) {
            // Keeps names ending in ".jpg_" with a positive length, such as a 10-byte "a.jpg_";
            // "a.jpg" or an empty "b.jpg_" is skipped and not counted.
            if (!file.getName().endsWith(".jpg_") || file.length() <= 0) {
                continue;
            }
            image.add(file);
            onScannedFile(file.length());
        }

        final String imagePath2 = MessageFormat.format("{0}MobileQQ/chatpic/chatimg/", prefix);
        // With the callback given, every reported size goes into the total, but only files of
        // positive length join the list.
        for (File file : ImHelper.scanDirNoRecursion(imagePath2, this::onScannedFile)) {
            if (file.length() <= 0) {
                continue;
            }
            image.add(file);
        }
        final String imagePath3 = MessageFormat.format("{0}MobileQQ/chatpic/chatthumb/", prefix);
        for (File file : ImHelper.scanDirNoRecursion(imagePath3, this::onScannedFile)) {
            if (file.length() <= 0) {
                continue;
            }
            image.add(file);
        }
        final String imagePath4 = MessageFormat.format("{0}QQ_Image/QQEditPic", prefix);
        for (File file : ImHelper.scanDirNoRecursion(imagePath4, this::onScannedFile)) {
            if (file.length() <= 0) {
                continue;
            }
            image.add(file);
        }
        final String imagePath5 = MessageFormat.format("{0}MobileQQ/shortvideo/thumbs", prefix);
        for (File file : ImHelper.scanDirNoRecursion(imagePath5, this::onScannedFile)) {
            if (file.length() <= 0) {
                continue;
            }
            image.add(file);
        }
        // Posts the image list's total size with its first file, or with null when the list is
        // empty.
        EventBus.getDefault().post(new EventBusMessage<>(4002,
                new Pair<>(ImHelper.getFileListSize(image), image.isEmpty() ? null : image.get(0))));

        //视频

        final String videoPath1 = MessageFormat.format("{0}QQfile_recv/.tmp/edit/video/business_2", prefix);

        // Only ".mp4" files of positive length are kept and counted here.
        for (File file : ImHelper.scanDirNoRecursion(videoPath1, null)) {
            if (!file.getName().endsWith(".mp4") || file.length() <= 0) {
                continue;
            }
            video.add(file);
            onScannedFile(file.length());
        }
        final String videoPath2 = MessageFormat.format("{0}MobileQQ/shortvideo/", prefix);
        // The same filter applies to the short-video folder; both folders feed the one video list.
        for (File file : ImHelper.scanDirNoRecursion(videoPath2, null)) {
            if (!file.getName().endsWith(".mp4") || file.length() <= 0) {
                continue;
            }
            video.add(file);
            onScannedFile(file.length());
        }
        EventBus.getDefault().post(new EventBusMessage<>(4003,
                new Pair<>(ImHelper.getFileListSize(video), video.isEmpty() ? null : video.get(0))));
        //下载
        final String downloadPath = MessageFormat.format("{0}QQfile_recv", prefix);

        // Every reported size goes into the total, but only non-empty files join the download
        // list.
        for (File file : ImHelper.scanDirNoRecursion(downloadPath, this::onScannedFile)) {
            if (file.length() <= 0) {
                continue;
            }
            download.add(file);
        }
        EventBus.getDefault().post(new EventBusMessage<>(4004,
                new Pair<>(ImHelper.getFileListSize(download), download.isEmpty() ? null : download.get(0))));

        //语音
        List<String> list = new ArrayList<>();

        //形如 .../Tencent/MobileQQ/<QQ号>/ptt
        for (String s : ImHelper.getFilesAllName(MessageFormat.format("{0}MobileQQ/", prefix))) {
            // Keeps names of 5 to 12 digits that do not start with 0: "12345" passes, while
            // "01234" and "1234" fail.
            if (s.matches("^[1-9][0-9]{4,11}$")) {
                list.add(s);
            }
        }
        if (!list.isEmpty()) {
            for (String name : list) {
                final String voicePath = MessageFormat.format("{0}MobileQQ/{1}/ptt", prefix, name);
                for (File file : ImHelper.scanDirNoRecursion(voicePath, null)) {
                    // ".amr" files are kept without a length check, so empty ones enter the list
                    // too.
                    if (!file.getName().endsWith(".amr")) {
                        continue;
                    }
                    voice.add(file);
                    onScannedFile(file.length());
                }
            }
        }
        EventBus.getDefault().post(new EventBusMessage<>(4005,
                new Pair<>(ImHelper.getFileListSize(voice), voice.isEmpty() ? null : voice.get(0))));

        //表情

        final String emojiPath1 = MessageFormat.format("{0}MobileQQ/thumb", prefix);

        for (File file : ImHelper.scanDirNoRecursion(emojiPath1, null)) {
            // From thumb and hotpic, only ".jpg" files of positive length are kept, and each is
            // added to the total as it is kept.
            if (!file.getName().endsWith(".jpg") || file.length() <= 0) {
                continue;
            }
            emoji.add(file);
            onScannedFile(file.length());

        }
        final String emojiPath2 = MessageFormat.format("{0}MobileQQ/hotpic", prefix);

        for (File file : ImHelper.scanDirNoRecursion(emojiPath2, null)) {
            if (!file.getName().endsWith(".jpg") || file.length() <= 0) {
                continue;
            }
            emoji.add(file);
            onScannedFile(file.length());

        }
        final String emojiPath3 = MessageFormat.format("{0}QQ_Favorite", prefix);
        // QQ_Favorite keeps any non-empty file, and its sizes are counted through the callback.
        for (File file : ImHelper.scanDirNoRecursion(emojiPath3, this::onScannedFile)) {
            if (file.length() <= 0) {
                continue;
            }
            emoji.add(file);

        }
        EventBus.getDefault().post(new EventBusMessage<>(4006,
                new Pair<>(ImHelper.getFileListSize(emoji), emoji.isEmpty() ? null : emoji.get(0))));

        // The deep-clean total: all scanned bytes less the cache's.
        EventBus.getDefault().post(new EventBusMessage<>(4011, new Pair<>(totalCleanSize - ImHelper.getFileListSize(cacheList), "")));


    }

    /**
     * Raises the shared total and posts the single size together with the new total.
     */
    private void onScannedFile(Long l) {
        totalCleanSize += l;
        EventBus.getDefault().post(new EventBusMessage<>(4007, new Pair<>(l, totalCleanSize)));
    }

    @Override
    public void deleteCache() {
        FileExecutor.execute(() -> {
            // Size is taken before deletion; what is still on disk after it stays in the total and
            // the list.
            long size = ImHelper.getFileListSize(cacheList);
            ImHelper.deleteFiles(getCacheList(), l -> {
            });
            // Subtracts only what was actually removed: 500 bytes before deletion and 200 after
            // lowers the total by 300.
            totalCleanSize -= size - ImHelper.getFileListSize(cacheList);
            // Drops entries whose file no longer exists, so the list holds only what deletion left
            // behind.
            Iterator<File> iterator = cacheList.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().exists()) {
                    iterator.remove();
                }
            }
            EventBus.getDefault().post(new EventBusMessage<>(6001, new Pair<>(
                    ImHelper.getFileListSize(cacheList), totalCleanSize)));
        });
    }

    /**
     * Holder idiom: the single instance is built on the first getInstance call.
     */
    private static final class InnerHolder {

        private static final QQManager INSTANCE = new QQManager();

    }
}
