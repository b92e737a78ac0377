/*
 * Finds WeChat leftovers under its Android/data folder: first the cache folder, then one account's
 * image, video, voice and emoji folders, plus a shared Download folder. scan runs resetStatus,
 * assuredScan and deepScan in that order inside one FileExecutor task, because the final event
 * subtracts the cache's bytes from the shared total. Each scanned size raises totalCleanSize and
 * is posted at once, and each category ends with a post of its list size and first file.
 * deleteCache deletes the cache files and reports what remains.
 */
package com.fennezo.wf.manager;

import android.os.Environment;

import androidx.core.util.Pair;

import com.fennezo.wf.utils.ImHelper;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileExecutor;

import java.io.File;
import java.text.MessageFormat;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class WXManager extends ImManager {

    public static WXManager getInstance() {
        return InnerHolder.INSTANCE;
    }

    /**
     * Label constants for the categories; the private constructor throws, so the class cannot be
     * instantiated, even by reflection.
     */
    public final static class CleanType {
        public final static String PIC = "PIC";
        public final static String IMAGE = "图片";
        public final static String VOICE = "语音";
        public final static String EMOJI = "表情";
        public final static String VIDEO = "视频";
        public final static String DOWNLOAD = "下载";

        private CleanType() {
            throw new IllegalStateException("Utility class: " + CleanType.class.getName());
        }
    }


    private WXManager() {

    }

    @Override
    public void scan() {
        FileExecutor.execute(() -> {
            resetStatus();
            assuredScan();
            // Runs second, so the total already includes the cache: 40 bytes of cache plus 60
            // found here send 60 with event 4011.
            deepScan();
        });


    }

    /**
     * cacheList is replaced on every scan, since resetStatus does not clear it.
     */
    private void assuredScan() {
        // 待删除目录
        final String deletePath = MessageFormat.format("{0}/Android/data/com.tencent.mm/cache/",
                Environment.getExternalStorageDirectory());
        this.cacheList = ImHelper.scanDirNoRecursion(deletePath, l -> {
            totalCleanSize += l;
            EventBus.getDefault().post(new EventBusMessage<>(4008, new Pair<>(totalCleanSize, totalCleanSize)));
        });


    }

    private void deepScan() {

        final String prefix = MessageFormat.format("{0}/Android/data/com.tencent.mm/MicroMsg/",
                Environment.getExternalStorageDirectory());

        // Keeps the last listed name longer than 16 chars; if none match, accountFolder stays null
        // and the paths contain "null".
        String accountFolder = null;
        // Given the names "abc" and a 32-character folder, the folder is used, because "abc" is
        // only 3 characters long.
        for (String s : ImHelper.getFilesAllName(prefix)) {
            if (s.length() > 16) {
                accountFolder = s;
            }
        }
        // 扫描图片
        image.addAll(ImHelper.scanDirNoRecursion(MessageFormat.format("{0}/{1}/image2", prefix, accountFolder),
                this::onScannedFile));
        EventBus.getDefault().post(new EventBusMessage<>(4002,
                new Pair<>(ImHelper.getFileListSize(image), image.isEmpty() ? null : image.get(0))));

        // Image is filled in place, but video, download, voice and emoji are replaced by the
        // scan's new lists, so lists taken from the getters before a scan no longer match the
        // manager's.
        video = ImHelper.scanDirNoRecursion(MessageFormat.format("{0}/{1}/video", prefix, accountFolder),
                this::onScannedFile);

        EventBus.getDefault().post(new EventBusMessage<>(4003,
                new Pair<>(ImHelper.getFileListSize(video), video.isEmpty() ? null : video.get(0))));

        // Download is not per account; it sits directly under MicroMsg.
        download = ImHelper.scanDirNoRecursion(MessageFormat.format("{0}/Download", prefix),
                this::onScannedFile);

        EventBus.getDefault().post(new EventBusMessage<>(4004,
                new Pair<>(ImHelper.getFileListSize(download),
                download.isEmpty() ? null : download.get(0))));

        voice = ImHelper.scanDirNoRecursion(MessageFormat.format("{0}/{1}/voice2", prefix, accountFolder),
                this::onScannedFile);

        EventBus.getDefault().post(new EventBusMessage<>(4005,
                new Pair<>(ImHelper.getFileListSize(voice), voice.isEmpty() ? null : voice.get(0))));

        emoji = ImHelper.scanDirNoRecursion(prefix + "/" + accountFolder + "/" + "emoji"
                , this::onScannedFile);

        EventBus.getDefault().post(new EventBusMessage<>(4006,
                new Pair<>(ImHelper.getFileListSize(emoji), emoji.isEmpty() ? null : emoji.get(0))));

        // The deep-clean total: all scanned bytes less the cache's.
        EventBus.getDefault().post(new EventBusMessage<>(4011, new Pair<>(totalCleanSize - ImHelper.getFileListSize(cacheList), "")));


    }

    /**
     * Every file in each folder is counted, with no name or length filter, unlike the QQ scan.
     */
    private void onScannedFile(Long l) {
        totalCleanSize += l;
        EventBus.getDefault().post(new EventBusMessage<>(4007, new Pair<>(l, totalCleanSize)));
    }


    @Override
    public void deleteCache() {
        FileExecutor.execute(() -> {
            // Measured before deletion; what is still on disk after it stays in the total and the
            // list.
            long size = ImHelper.getFileListSize(cacheList);
            ImHelper.deleteFiles(getCacheList(), l -> {
            });
            // If the cache measured 500 bytes before deleting and 200 after, the total falls by
            // 300.
            totalCleanSize -= size - ImHelper.getFileListSize(cacheList);
            // Removes entries whose file is gone, leaving only the files that deletion missed.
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
     * Holder idiom: the single instance is created on the first getInstance call.
     */
    private static final class InnerHolder {

        private static final WXManager INSTANCE = new WXManager();

    }
}
