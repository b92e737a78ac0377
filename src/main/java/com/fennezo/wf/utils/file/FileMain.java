/*
 * Scans the whole external storage root on a background executor and sorts what it finds into four
 * cleanup groups. The groups are per-package cache files under Android/data, zero-length files and
 * empty folders (with files meeting a modification-time test), log-like files, and installer
 * packages. scanner resets shared state, walks the top-level entries through getFile and
 * getFolder, and posts a running-size event for each visited file. It then sets stopped and turns
 * the collections into RubbishUiModel groups for the CallBack. clearFolder(ArrayList) later
 * deletes the paths of the entries that are still selected.
 */
package com.fennezo.wf.utils.file;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.fennezo.wf.R;
import com.fennezo.wf.model.RubbishFileModel;
import com.fennezo.wf.model.RubbishUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class FileMain {

    /**
     * Keyed by the folder name of each Android/data child; each value holds every file found under
     * that child's cache subfolder and may be empty.
     */
    private static Map<String, List<File>> cacheList = new ConcurrentHashMap<>();
    /**
     * Holds zero-length files, files caught by the time test in handleFile, and empty or
     * unlistable folders.
     */
    private static List<File> nullList = Collections.synchronizedList(new ArrayList<>());
    private static List<File> logList = Collections.synchronizedList(new ArrayList<>());
    private static List<File> apkList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Running byte total carried by each sendEvent; scanner and stop reset it.
     */
    private static volatile long scannedSize = 0L;
    private static volatile boolean stopped = false;
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Deletes only entries whose path is non-empty and whose status is true; a group's own status
     * is never checked. Runs on the executor and gives no completion signal.
     */
    public static void clearFolder(ArrayList<RubbishUiModel> array) {
        if (array == null || array.size() == 0)
            return;
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (array != null && array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        ArrayList<RubbishFileModel> list = array.get(i).getList();
                        if (list != null && list.size() > 0) {
                            for (RubbishFileModel item : list) {
                                if (TextUtils.isEmpty(item.getPath()) || !item.isStatus())
                                    continue;
                                // Each path gets the current time as cutoff; a whole package cache
                                // folder is removed this way unless it holds something newer.
                                clearFolder(new File(item.getPath()), System.currentTimeMillis());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Deletes children first, removing files older than time, then the folder itself, which stays
     * if anything newer remains inside.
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
            cacheList.clear();
            nullList.clear();
            logList.clear();
            apkList.clear();
            // Any exception raised while resetting is printed and swallowed.
            FileExecutor.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks breadth-first with a LinkedList as the queue. Direct children are split into folders
     * to visit and files to return, then each queued folder is listed in turn and its subfolders
     * go to the tail. A missing path gives an empty list and an unlistable folder is skipped. It
     * never checks stopped itself. For example, a cache folder holding a.tmp and sub/b.tmp returns
     * a.tmp, then b.tmp.
     */
    public static List<File> traverseFolder1(String path) {
        List<File> fileList = new ArrayList<>();
        File folder = new File(path);
        if (folder.exists()) {
            LinkedList<File> list = new LinkedList<>();
            File[] files = folder.listFiles();
            if (files == null) return fileList;
            for (File file : files) {
                if (file.isDirectory()) {
                    list.add(file);
                } else {
                    fileList.add(file);
                    sendEvent(file, scannedSize += file.length());
                }
            }
            File temp_file;
            while (!list.isEmpty()) {
                temp_file = list.removeFirst();
                files = temp_file.listFiles();
                if (files == null) continue;
                for (File file : files) {
                    if (file.isDirectory()) {
                        list.add(file);
                    } else {
                        fileList.add(file);
                        sendEvent(file, scannedSize += file.length());
                    }
                }
            }
        }
        return fileList;
    }

    public static void scanner(Context cxt, CallBack back) {
        stopped = false;
        scannedSize = 0L;
        cacheList.clear();
        nullList.clear();
        logList.clear();
        apkList.clear();
        File rootDir = Environment.getExternalStorageDirectory();
        // Missing storage or an empty listing ends at once: stop runs and an empty group list is
        // delivered on the caller's thread.
        if (rootDir == null || !rootDir.exists()) {
            stop();
            back.result(new ArrayList<RubbishUiModel>());
            return;
        }
        final File[] dir = rootDir.listFiles();
        if (dir == null || dir.length == 0) {
            stop();
            back.result(new ArrayList<RubbishUiModel>());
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
                    // Set before the groups are built, so no event follows the result.
                    stopped = true;
                    ArrayList<RubbishUiModel> list = new ArrayList<>();
                    // The cache group comes first and starts selected; the other three are built
                    // from copies of their lists, start unselected and follow in this fixed order.
                    RubbishUiModel model1 = getCacheLength(cxt, "缓存垃圾", cacheList);
                    RubbishUiModel model2 = getLength(cxt, "空白文件", new ArrayList<>(nullList));
                    RubbishUiModel model3 = getLength(cxt, "系统日志", new ArrayList<>(logList));
                    RubbishUiModel model4 = getLength(cxt, "无用安装包", new ArrayList<>(apkList));
                    list.add(model1);
                    list.add(model2);
                    list.add(model3);
                    list.add(model4);
                    back.result(list);
                }
            });
        }
    }

    /**
     * Looks up each map key as an installed package; a name that is not installed throws and is
     * skipped by the empty catch. Each installed package becomes one item with the app icon and
     * label, the path of its cache folder and the summed length of its files. Items with size 0
     * are dropped.
     */
    private static RubbishUiModel getCacheLength(Context cxt, String name, Map<String, List<File>> list) {
        RubbishUiModel model = new RubbishUiModel();
        model.setText(name);
        model.setStatus(true);
        model.setType(1);
        if (list == null || list.size() == 0) {
            return model;
        }
        ArrayList<RubbishFileModel> allList = null;
        ArrayList<File> fileList = new ArrayList<>();
        fileList.clear();
        allList = new ArrayList<>();
        PackageManager packageManager = cxt.getPackageManager();
        long allSize = 0L;
        for (Map.Entry<String, List<File>> file : list.entrySet()) {
            try {
                fileList.addAll(file.getValue());
                PackageInfo cachePackageInfo =
                        packageManager.getPackageInfo(file.getKey(), 0);
                if (cachePackageInfo != null) {
                    RubbishFileModel item = new RubbishFileModel();
                    Drawable icon =
                            cachePackageInfo.applicationInfo.loadIcon(packageManager);
                    String appName = cachePackageInfo.applicationInfo.loadLabel(packageManager).toString();
                    item.setIcon(icon);
                    item.setName(appName);
                    item.setStatus(true);
                    item.setPath(root + "/Android/data/" + file.getKey() + "/cache");
                    // The cast holds because traverseFolder1 builds its result as an ArrayList.
                    ArrayList<File> files = (ArrayList<File>) file.getValue();
                    if (files != null && files.size() > 0) {
                        long size = 0L;
                        for (int i = 0; i < files.size(); i++) {
                            size += files.get(i).length();
                        }
                        allSize += size;
                        item.setSize(size);
                    }
                    if (item.getSize() > 0) {
                        allList.add(item);
                    }
                }
            } catch (Exception e) {
            }
        }
        model.setList(allList);
        if (allSize > 0) {
            model.setMb(allSize);
        } else {
            model.setMb(0L);
        }
        return model;
    }

    /**
     * Builds one selected item per file with its name, current length, absolute path and an icon.
     * Directories get the folder icon, names ending in .apk get the installer icon, and all others
     * get the generic file icon. The group starts unselected and its total is the sum of the
     * lengths.
     */
    private static RubbishUiModel getLength(Context cxt, String name, ArrayList<File> list) {
        RubbishUiModel model = new RubbishUiModel();
        model.setText(name);
        model.setStatus(false);
        model.setType(1);
        if (list == null || list.size() == 0) {
            return model;
        }

        ArrayList<RubbishFileModel> allList = new ArrayList<>();
        long totalSize = 0L;
        for (int i = 0; i < list.size(); i++) {
            RubbishFileModel fileModel = new RubbishFileModel();
            fileModel.setName(list.get(i).getName());
            long length = list.get(i).length();
            totalSize += length;
            fileModel.setSize(length);
            fileModel.setStatus(true);
            fileModel.setPath(list.get(i).getAbsolutePath());
            Drawable icon =
                    list.get(i).isDirectory() ? cxt.getResources().getDrawable(R.drawable.ic_folder) :
                            list.get(i).getName().endsWith(".apk") ? cxt.getResources().getDrawable(R.drawable.ic_apk) :
                                    cxt.getResources().getDrawable(R.drawable.ic_file);
            fileModel.setIcon(icon);
            allList.add(fileModel);
        }
        model.setList(allList);
        if (totalSize > 0) {
            model.setMb(totalSize);
        } else {
            model.setMb(0L);
        }
        return model;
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
     * The checks run in order, so a zero-length file goes to nullList even when it is named .log
     * or .apk. The log test matches on substrings, so catalog.txt also counts because it contains
     * log.txt. Files matching nothing only post an event with the total unchanged.
     */
    private static void handleFile(File file) {
        if (stopped)
            return;
        String path = file.getAbsolutePath();
        long fileLastModified = file.lastModified();
        long nowLastModified = System.currentTimeMillis();

        if (file.length() == 0 || fileLastModified - nowLastModified > 1471228928L) {
            nullList.add(file);
            sendEvent(file, scannedSize += file.length());
        } else {
            if (path.matches(root + "/DCIM/.thumbnails(.*?)") || path.endsWith(".log") || path.contains("log.txt")) {
                logList.add(file);
                sendEvent(file, scannedSize += file.length());
            } else if (path.endsWith(".apk")) {
                apkList.add(file);
                sendEvent(file, scannedSize += file.length());
            } else {
                sendEvent(file, scannedSize);
            }
        }
    }

    /**
     * Only the Android/data folder gets special treatment: for each child, just its cache
     * subfolder is collected through traverseFolder1, and the rest of that tree is never visited.
     * Any other folder that is empty or cannot be listed is recorded in nullList. Otherwise its
     * children are walked recursively, skipping names accepted by unFolder.
     */
    private static void getFolder(File dir) {
        if (stopped) return;
        if (dir == null) {
            return;
        }
        if (!dir.isDirectory())
            return;
        String path = dir.getAbsolutePath();
        if (path.equalsIgnoreCase(root + "/Android/data")) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    String cachePath = path + "/" + f.getName() + "/cache";
                    List<File> fileList = traverseFolder1(cachePath);
                    // Every child gets an entry; one with no cache folder maps to an empty list.
                    cacheList.put(f.getName(), fileList);
                }
            } else {
                if (stopped)
                    return;
                nullList.add(dir);
                sendEvent(dir, scannedSize += dir.length());
            }
        } else {
            File[] fileList = dir.listFiles();
            if (fileList == null || fileList.length <= 0) {
                if (stopped)
                    return;
                nullList.add(dir);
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
    }

    /**
     * The first name is compared ignoring case; the prefix test also covers the two exact names
     * before it.
     */
    private static boolean unFolder(File dir) {
        return "Tencent".equalsIgnoreCase(dir.getName())
                || "com.tencent.mm".equals(dir.getName())
                || "com.tencent.mobileqq".equals(dir.getName())
                || dir.getName().startsWith("com.tencent");
    }

    /**
     * Posts the file and the running total under a fixed message code, and posts nothing once
     * stopped is set.
     */
    public static void sendEvent(File file, long size) {
        if (stopped)
            return;
        EventBus.getDefault().post(new EventBusMessage<>(1008, new Pair<>(file, size)));
    }

    /**
     * Receives the four groups in the order scanner builds them, or an empty list on an early
     * exit.
     */
    public interface CallBack {
        void result(ArrayList<RubbishUiModel> arr);
    }
}
