/*
 * Scans one fixed app data folder under external storage on a background executor and sorts every
 * file into one of three shared lists, depending on which subfolder its path falls under. It can
 * also delete the entries of one list on request. scanner resets all state, walks the tree through
 * getFile and getFolder, and posts a running-size event for each file through sendEvent. When the
 * walk ends it sets stopped and reports four totals through CallBack. stop clears the lists and
 * sets stopped, which also silences handleFile and sendEvent for any walk still running.
 */
package com.fennezo.wf.utils.file;

import android.os.Environment;

import androidx.core.util.Pair;

import com.fennezo.wf.utils.bus.EventBusMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileKs {

    /**
     * These codes choose which list clearFolder(int, CallBack) deletes; any other value does
     * nothing and never calls back.
     */
    public static final int EVENT_RUBBISH = 3001;
    public static final int EVENT_VIDEO_CACHE = 3002;
    public static final int EVENT_VIDEO_FILE = 3003;
    /**
     * Synchronized because the executor thread adds to these lists while stop or scanner may clear
     * them from another thread; readers iterate over copies.
     */
    private static final List<File> rubbishList = Collections.synchronizedList(new ArrayList<>());
    private static final List<File> videoCacheList = Collections.synchronizedList(new ArrayList<>());
    private static final List<File> videoFileList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Running byte total of the classified files; each event carries the value after the current
     * file's length was added.
     */
    private static volatile long scannedSize = 0L;
    /**
     * Set when a scan finishes or stop runs; while it is true, handleFile, the empty-folder branch
     * of getFolder and sendEvent add or post nothing.
     */
    public static volatile boolean stopped = false;
    /**
     * Resolved once when the class loads; every path pattern in handleFile is built from it.
     */
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static void clearFolder(int event,CallBack back) {
        switch (event) {
            case EVENT_RUBBISH:
                // Passes a copy so the worker iterates a fixed snapshot even if stop or a new scan
                // clears the shared list meanwhile.
                clearFolder(new ArrayList<>(rubbishList), back);
                break;
            case EVENT_VIDEO_CACHE:
                clearFolder(new ArrayList<>(videoCacheList), back);
                break;
            case EVENT_VIDEO_FILE:
                clearFolder(new ArrayList<>(videoFileList), back);
                break;
            default:
                break;
        }

    }

    /**
     * Calls back with 0 on the worker thread once every entry is handled, including when the list
     * is empty.
     */
    private static void clearFolder(ArrayList<File> arrayList,CallBack back) {
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (arrayList != null && arrayList.size() > 0) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Uses the current time as the cutoff, so anything last modified before
                        // this moment is removed.
                        clearFolder(new File(arrayList.get(i).getAbsolutePath()), System.currentTimeMillis());
                    }
                }
                back.result(0L);
            }
        });
    }

    /**
     * Deletes depth-first: subfolders recurse, files older than time are removed, and then dir
     * itself goes. File.delete fails on a non-empty folder, so a folder that still holds a newer
     * file survives. A plain file passed as dir is deleted without the time check.
     */
    public static void clearFolder(File dir, long time) {
        if (dir != null && dir.exists()) {
            dir.setWritable(true);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) for (File file : files) {
                    if (file.isDirectory()) {
                        clearFolder(file, time);
                    } else if (file.isFile()) {
                        if (file.lastModified() < time) {
                            file.delete();
                        }
                    }
                }
                dir.delete();
            } else {
                dir.delete();
            }
        }
    }

    public static void stop() {
        try {
            stopped = true;
            scannedSize = 0L;
            rubbishList.clear();
            videoCacheList.clear();
            videoFileList.clear();
            // Any exception raised while resetting is printed and swallowed.
            FileExecutor.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scanner(CallBack back) {
        // Reset happens before the existence checks, so a missing folder still leaves empty lists
        // and a zero total.
        stopped = false;
        scannedSize = 0L;
        rubbishList.clear();
        videoCacheList.clear();
        videoFileList.clear();
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.kuaishou.nebula/");
        // Each early exit runs stop and reports four zeros at once on the caller's thread; a
        // normal scan reports later from the executor.
        if (!file.exists()) {
            stop();
            back.result(0L, 0L, 0L, 0L);
            return;
        }
        final File[] dir = file.listFiles();
        if (dir == null || dir.length == 0) {
            stop();
            back.result(0L, 0L, 0L, 0L);
            return;
        }
        if (dir != null && dir.length > 0) {
            FileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < dir.length; i++) {
                        File file = dir[i];
                        if (file.isFile()) {
                            getFile(file);
                        } else if (file.isDirectory()) {
                            if (!unFolder(file)) {
                                getFolder(file);
                            }
                        }
                    }
                    // Set before the totals are summed, so no event follows the result; the totals
                    // re-read each file's current length rather than using scannedSize.
                    stopped = true;

                    long rubbish = groupLength(new ArrayList<>(rubbishList));
                    long videoCache = groupLength(new ArrayList<>(videoCacheList));
                    long videoFile = groupLength(new ArrayList<>(videoFileList));

                    // The order is scanned total, cache group, other-subfolder group, files group;
                    // for example 10 KB under cache plus 5 KB under files gives 15 KB, 10 KB, 0
                    // and 5 KB.
                    back.result(scannedSize, rubbish, videoCache, videoFile);
                }
            });
        }
    }

    private static long groupLength(ArrayList<File> list) {
        long all = 0L;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                all += list.get(i).length();
            }
        }
        return all;
    }

    private static void getFile(File dir) {
        if (dir == null) {
            return;
        }
        if (!dir.isFile()) {
            return;
        }
        handleFile(dir);
    }

    /**
     * The patterns are tried in order, so a path under the cache subfolder lands in rubbishList
     * even though the last, wider pattern would also match it.
     */
    private static void handleFile(File file) {
        if (stopped)
            return;
        String path = file.getAbsolutePath();
        if (path.matches(root + "/Android/data/com.kuaishou.nebula/cache(.*?)")) {
            rubbishList.add(file);
            sendEvent(file, scannedSize += file.length());
        } else if (path.matches(root + "/Android/data/com.kuaishou.nebula/files(.*?)")) {
            videoFileList.add(file);
            sendEvent(file, scannedSize += file.length());
        } else if (path.matches(root + "/Android/data/com.kuaishou.nebula/(.*?)")) {
            videoCacheList.add(file);
            sendEvent(file, scannedSize += file.length());
        } else {
            sendEvent(file, scannedSize);
        }
    }

    /**
     * A folder that is empty or cannot be listed is itself recorded as rubbish with its own
     * length. Otherwise its children are walked by the same rules as the top level.
     */
    private static void getFolder(File dir) {
        if (dir == null) {
            return;
        }
        if (!dir.isDirectory()) {
            return;
        }
        File[] fileList = dir.listFiles();
        if (fileList == null || fileList.length <= 0) {
            if (stopped)
                return;
            rubbishList.add(dir);
            sendEvent(dir, scannedSize += dir.length());
        } else {
            for (File file : fileList) {
                if (file.isFile()) {
                    getFile(file);
                } else if (file.isDirectory()) {
                    if (!unFolder(file)) {
                        getFolder(file);
                    }
                }
            }
        }
    }

    /**
     * Exact, case-sensitive name match; a matching folder is never entered, at any depth.
     */
    private static boolean unFolder(File dir) {
        return "Tencent".equals(dir.getName()) ||
                "com.tencent.mm".equals(dir.getName()) ||
                "com.tencent.mobileqq".equals(dir.getName());
    }

    public static void sendEvent(File file, long size) {
        if (stopped)
            return;
        EventBus.getDefault().post(new EventBusMessage<>(1016, new Pair<>(file, size)));
    }

    /**
     * Takes varargs lengths: scanner passes four values and clearFolder passes one.
     */
    public interface CallBack {
        void result(long... lengths);
    }
}
