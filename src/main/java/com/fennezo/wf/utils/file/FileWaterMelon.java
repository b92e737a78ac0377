/*
 * Scans one app's data folder under external storage on a background executor, sorting files into
 * three synchronized lists (cache, offline video, offline covers) by path pattern, keeping a
 * running byte total and posting progress on EventBus. scanner() resets the shared state, walks
 * the tree and reports sizes through CallBack; clearFolder(int, CallBack) later deletes a snapshot
 * of one list, so it needs a finished scan first. stop() and the volatile stopped flag are shared
 * by every path: once set, no more results are collected or events posted.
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

/**
 * @Function: 文件扫描工具类
 */

public class FileWaterMelon {
    /**
     * These codes select a list in clearFolder(int, CallBack); they are not event codes, since
     * sendEvent always posts 1018.
     */
    public static final int EVENT_RUBBISH = 3001;//垃圾
    public static final int EVENT_VIDEO_CACHE = 3002;//视频缓存
    public static final int EVENT_VIDEO_FILE = 3003;//封面

    /**
     * The lists are synchronized because the scan task adds to them while callers on other threads
     * clear or copy them.
     */
    private static List<File> rubbishList = Collections.synchronizedList(new ArrayList<>());//存放缓存文件
    private static List<File> videoCacheList = Collections.synchronizedList(new ArrayList<>()); //存放视频缓存
    private static List<File> videoFileList = Collections.synchronizedList(new ArrayList<>()); //存放封面文件

    /**
     * Grows only for categorized files and empty folders; unmatched files post events without
     * raising it.
     */
    private static volatile long scannedSize = 0l; //已扫描文件总大小

    public static volatile boolean stopped = false; //停止扫描标记

    /**
     * 获取SD卡根目录
     */
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Any other rubbishType falls to default, and the callback is then never called.
     */
    public static void clearFolder(int rubbishType, FileWaterMelon.CallBack callBack) {
        switch (rubbishType) {
            case EVENT_RUBBISH: //缓存
                clearFolder(new ArrayList<>(rubbishList), callBack);
                break;
            case EVENT_VIDEO_CACHE: //视频缓存
                clearFolder(new ArrayList<>(videoCacheList), callBack);
                break;
            case EVENT_VIDEO_FILE: //封面
                clearFolder(new ArrayList<>(videoFileList), callBack);
                break;
            default:
                break;
        }
    }

    private static void clearFolder(ArrayList<File> files, FileWaterMelon.CallBack callBack) {
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // files is a copy, as stop() and scanner() may clear the shared list meanwhile.
                if (files != null && files.size() > 0) {
                    for (int i = 0; i < files.size(); i++) {
                        // The cutoff is taken per entry at delete time, so in practice every file
                        // older than that moment under the entry qualifies.
                        clearFolder(new File(files.get(i).getAbsolutePath()), System.currentTimeMillis());
                    }
                }
                // Called with 0 once the loop ends, also for an empty list; no count of deleted
                // files is passed.
                callBack.result(0);
            }
        });
    }

    /**
     * 清除文件夹以及文件夹下面修改时间早于timeCode的文件
     *
     * @param file:要删除的根目录
     */
    public static void clearFolder(File file, long timeCode) {
        // 首先判断传过来的参数是否合法
        if (null == file || !file.exists()) {
            return;
        }
        //加写入权限
        file.setWritable(true);
        // 如果这个参数是一个文件夹
        if (file.isDirectory()) {
            // 获得文件夹下面的子文件列表
            File[] files = file.listFiles();
            // listFiles returns null when the folder cannot be read, and then no children are
            // touched.
            if (files != null) {
                for (File tempFile : files) {
                    // Subfolders are always recursed whatever their age; only plain files are
                    // filtered by timeCode.
                    if (tempFile.isDirectory()) {
                        // 递归调用删除文件夹的方法清除文件夹
                        clearFolder(tempFile, timeCode);
                    } else if (tempFile.isFile() && tempFile.lastModified() < timeCode) {
                        // 删除文件
                        tempFile.delete();
                    }
                }
            }
            // File.delete fails on a non-empty directory, so a folder goes only if every child was
            // removed.
            file.delete();
        } else {
            // A file passed in directly is deleted without checking timeCode.
            file.delete();
        }
    }

    public static void stop() {
        try {
            // Setting stopped first makes a running scan and sendEvent ignore further results
            // before the lists are emptied.
            stopped = true;
            scannedSize = 0l;
            rubbishList.clear();
            videoCacheList.clear();
            videoFileList.clear();
            // Pending scan or clear tasks are dropped; a running task sees stopped and stops adding
            // results.
            FileExecutor.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始扫描
     */
    public static void scanner(FileWaterMelon.CallBack callBack) {
        // The reset runs on the caller thread before the task is queued, so results of an earlier
        // scan are lost.
        stopped = false;
        scannedSize = 0l;
        rubbishList.clear();
        videoCacheList.clear();
        videoFileList.clear();
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.ss.android.article.video/");
        if (!file.exists()) {
            // stop() also drops queued tasks, and the callback then runs synchronously here with
            // four zeros.
            stop();
            callBack.result(0, 0, 0, 0);
            return;
        }
        File[] dir = file.listFiles();
        if (dir == null || dir.length == 0) {
            stop();
            callBack.result(0, 0, 0, 0);
            return;
        }
        if (dir != null && dir.length > 0) {
            FileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Only top-level entries are walked here; getFolder recurses, and a folder for
                    // which unFolder is true is skipped with all its contents.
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
                    // Setting stopped here stops further sendEvent posts once totals are final.
                    stopped = true;
                    // Sizes are summed from copies so the shared lists can be cleared meanwhile
                    // without breaking the loop.
                    long rubbishTmp = groupLength(new ArrayList<>(rubbishList));
                    long videoCacheTmp = groupLength(new ArrayList<>(videoCacheList));
                    long videoFileTmp = groupLength(new ArrayList<>(videoFileList));
                    // Order is scannedSize, then rubbishList, videoCacheList and videoFileList
                    // sizes; the total was added as files were found, while the three are re-read
                    // from disk now.
                    callBack.result(scannedSize, rubbishTmp, videoCacheTmp, videoFileTmp);
                }
            });
        }
    }

    /**
     * 遍历文件组的文件大小
     */
    private static long groupLength(ArrayList<File> files) {
        // Returns 0 for an empty list; a file deleted since it was listed reports length 0.
        long length = 0l;
        if (files == null || files.size() == 0)
            return length;
        for (int i = 0; i < files.size(); i++) {
            length += files.get(i).length();
        }
        return length;
    }

    private static void getFile(File file) {
        if (file == null) {
            return;
        }
        if (!file.isFile()) {
            return;
        }
        handleFile(file);
    }

    private static void handleFile(File file) {
        // Checked per file, so a stop during a long walk halts collection even though the walk
        // itself continues.
        if (stopped) {
            return;
        }
        String absolutePath = file.getAbsolutePath();
        // matches needs the whole path to match; the lazy (.*?) accepts any suffix, so every file
        // below the cache folder qualifies.
        if (absolutePath.matches(root + "/Android/data/com.ss.android.article.video/cache(.*?)")) {
            rubbishList.add(file);
            scannedSize += file.length();
            sendEvent(file, scannedSize);
        } else if (absolutePath.matches(root + "/Android/data/com.ss.android.article.video/files/ttvideo_offline_covers(.*?)")) {
            videoFileList.add(file);
            scannedSize += file.length();
            sendEvent(file, scannedSize);
        } else if (absolutePath.matches(root + "/Android/data/com.ss.android.article.video/files/ttvideo_offline(.*?)")) {
            videoCacheList.add(file);
            scannedSize += file.length();
            sendEvent(file, scannedSize);
        } else {
            // Unmatched files still post progress, with the total unchanged.
            sendEvent(file, scannedSize);
        }
    }

    private static void getFolder(File file) {
        if (file == null) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                File file2 = files[i];
                if (file2.isFile()) {
                    getFile(file2);
                } else if (file2.isDirectory()) {
                    if (!unFolder(file2)) {
                        getFolder(file2);
                    }
                }
            }
        } else {
            // An empty folder, or one listFiles cannot read, counts as rubbish, and its directory
            // length joins the total.
            if (stopped) {
                return;
            }
            rubbishList.add(file);
            scannedSize += file.length();
            sendEvent(file, scannedSize);
        }
    }

    /**
     * 排除文件夹
     */
    private static boolean unFolder(File file) {
        // Exact, case-sensitive name match; true skips the folder and everything beneath it.
        if ("Tencent".equals(file.getName()) || "com.tencent.mm".equals(file.getName())
                || "com.tencent.mobileqq".equals(file.getName())) {
            return true;
        }
        return false;
    }

    /**
     * Public and gated only by stopped, so after a scan finishes nothing is posted until scanner
     * resets the flag.
     */
    public static void sendEvent(File file, long fileSize) {
        if (stopped) {
            return;
        }
        // Event code 1018 carries the current file and running total scannedSize.
        EventBusMessage<File, Long> bus = new EventBusMessage<>(1018, new Pair<>(file, fileSize));
        EventBus.getDefault().post(bus);
    }

    /**
     * Clearing passes a single 0 while scanning passes four sizes, so an implementation must read
     * pars according to the call it was given to.
     */
    public interface CallBack {
        void result(long... pars);
    }
}
