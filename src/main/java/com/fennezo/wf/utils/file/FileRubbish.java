/*
 * Scans external storage on the FileExecutor and sorts what it finds into four junk groups:
 * per-package cache folders under Android/data, empty files and folders, logs and thumbnails, and
 * APKs. It can then delete the entries a user left selected. scanner() resets the shared static
 * lists and scannedSize, then walks each top-level entry through getFile, getFolder and
 * handleFile, which append to the lists while sendEvent posts a running-total progress event per
 * item. When the walk ends, stopped is set so late events are dropped, and four RubbishUiModel
 * groups are built and passed to the callback. All of this state is static and shared, so stop()
 * or a second scanner() call resets what a running scan is filling.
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

public class FileRubbish {

    /**
     * 清除文件
     */
    public static void clearFolder(final ArrayList<RubbishUiModel> models) {
        if (models == null || models.size() == 0) {
            return;
        }
        // Deletion runs on the executor, so this method returns before any file is removed, and no
        // completion is reported to the caller.
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (models != null && models.size() > 0) {
                    for (int i = 0; i < models.size(); i++) {
                        ArrayList<RubbishFileModel> fileModels = models.get(i).getList();
                        if (fileModels != null && fileModels.size() > 0) {
                            for (RubbishFileModel f : fileModels) {
                                if (!TextUtils.isEmpty(f.getPath())) {
                                    // Only the per-file status flag decides deletion; the status
                                    // of the enclosing RubbishUiModel group is not checked here.
                                    if (f.isStatus()) {
                                        // The cutoff is taken fresh for each path, so every file
                                        // last modified before that path's deletion starts is
                                        // removed.
                                        clearFolder(new File(f.getPath()), System.currentTimeMillis());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * cacheList maps each folder name found under Android/data to the files in its cache
     * subfolder. The three lists hold the other groups, and nullList may also hold folders. All
     * are filled on the executor thread and cleared from the caller's thread.
     */
    private static Map<String, List<File>> cacheList = new ConcurrentHashMap<>();
    private static List<File> nullList = Collections.synchronizedList(new ArrayList<>());
    private static List<File> logList = Collections.synchronizedList(new ArrayList<>());
    private static List<File> apkList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Bytes classified so far in the current scan, sent with each progress event; scanner() and
     * stop() reset it to 0.
     */
    private static volatile long scannedSize = 0;
    /**
     * True after stop() and also once a scan finishes; handleFile, getFolder and sendEvent all
     * check it.
     */
    private static volatile boolean stopped = false;
    /**
     * Read once when the class loads; every path-prefix test in handleFile and getFolder is built
     * from it.
     */
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Called on the executor thread after a full scan, but synchronously on the caller's thread
     * when storage is missing or has no entries.
     */
    public interface CallBack {
        public void result(ArrayList<RubbishUiModel> list);
    }

    /**
     * 清除文件以及所有子文件夹
     */
    public static void clearFolder(File file, long time) {
        // A plain file is deleted outright. A directory is recursed into, only files older than
        // time are deleted, and then the directory's own delete() succeeds only if nothing is left
        // in it.
        if (file != null && file.exists()) {
            file.setWritable(true);
            if (!file.isDirectory()) {
                file.delete();
                return;
            }
            // listFiles() returns null for a directory that cannot be read; its files are then left.
            File[] files = file.listFiles();
            if (files != null) for (File f : files) {
                if (f.isDirectory()) clearFolder(f, time);
                // A file modified at or after time survives, which also makes every directory
                // above it fail to delete.
                if (f.isFile()) if (f.lastModified() < time) f.delete();
            }
            file.delete();
        }
    }

    /**
     * Exceptions from clearing the lists or the executor are printed and swallowed, so stop()
     * never throws.
     */
    public static void stop() {
        try {
            // Setting stopped makes any running walk stop adding files and stop posting events.
            // Queued tasks are then dropped through removeAll().
            stopped = true;
            scannedSize = 0;
            cacheList.clear();
            nullList.clear();
            logList.clear();
            apkList.clear();
            FileExecutor.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件夹所有文件
     */
    public static List<File> traverseFolder1(String path) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        // If path does not exist, an empty list is returned. An unreadable directory or a plain
        // file gives a null listFiles() and adds nothing.
        if (file.exists()) {
            // Breadth-first walk: top-level files are taken first, subfolders are queued and
            // expanded in FIFO order, so files come out level by level. Each file also adds to the
            // shared scannedSize and posts progress, so cache scans count toward the same total as
            // handleFile.
            LinkedList<File> linkedList = new LinkedList<>();
            File[] files = file.listFiles();
            if (files == null) return list;
            for (File file2 : files) {
                if (file2.isDirectory()) {
                    linkedList.add(file2);
                } else {
                    list.add(file2);
                    scannedSize += file2.length();
                    sendEvent(file2, scannedSize);
                }
            }
            File temp_file;
            while (!linkedList.isEmpty()) {
                temp_file = linkedList.removeFirst();
                files = temp_file.listFiles();
                // A subfolder that cannot be listed is skipped rather than ending the walk. The
                // walk never checks stopped, so after stop() it keeps listing, but sendEvent posts
                // nothing.
                if (files == null) continue;
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        linkedList.add(file2);
                    } else {
                        list.add(file2);
                        scannedSize += file2.length();
                        sendEvent(file2, scannedSize);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 扫描查询
     */
    public static void scanner(final Context cxt, final FileRubbish.CallBack back) {
        // All shared state is reset before storage is checked, so groups from an earlier scan
        // never carry into this one.
        stopped = false;
        scannedSize = 0;
        cacheList.clear();
        nullList.clear();
        logList.clear();
        apkList.clear();
        File f = Environment.getExternalStorageDirectory();
        // When storage is missing or empty, stop() runs and the callback gets an empty list at
        // once on this thread instead of four groups.
        if (f == null || !f.exists()) {
            stop();
            back.result(new ArrayList<>());
            return;
        }
        final File[] dir = f.listFiles();
        if (dir == null || dir.length == 0) {
            stop();
            back.result(new ArrayList<>());
            return;
        }
        if (dir != null && dir.length > 0) {
            FileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < dir.length; i++) {
                        File file = dir[i];
                        // Top-level files go straight to classification; folders are walked unless
                        // unFolder excludes them by name.
                        if (file.isFile()) getFile(file);
                        else if (file.isDirectory()) if (!unFolder(file)) getFolder(file);
                    }
                    // Setting stopped before building results turns any further sendEvent into a
                    // no-op. The three lists are copied so the models are built from a snapshot,
                    // while cacheList is passed as is.
                    stopped = true;
                    ArrayList<RubbishUiModel>list=new ArrayList<>();
                    // The group order is fixed: cache, empty, log, APK. Only the cache group is
                    // created with status true.
                    RubbishUiModel model1=getCacheLength(cxt, "缓存垃圾", cacheList);
                    RubbishUiModel model2=getLength(cxt, "空白文件", new ArrayList<>(nullList));
                    RubbishUiModel model3=getLength(cxt, "系统日志", new ArrayList<>(logList));
                    RubbishUiModel model4=getLength(cxt, "无用安装包", new ArrayList<>(apkList));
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
     * 获取缓存长度
     */
    private static RubbishUiModel getCacheLength(Context cxt, String title, Map<String, List<File>> list) {
        // Builds one entry per map key that resolves as an installed package, using the app's icon
        // and label. The entry's path points at that package's cache folder, so deleting it clears
        // the whole folder. Keys that are not installed packages make getPackageInfo throw, the
        // empty catch skips them, and their bytes are not counted in length.
        RubbishUiModel model = new RubbishUiModel();
        model.setText(title);
        model.setStatus(true);
        model.setType(1);
        // An empty map gives a selected group with no list and no setMb call.
        if (list == null || list.size() == 0) return model;
        ArrayList<File> fileList = new ArrayList();
        fileList.clear();
        ArrayList<RubbishFileModel> allList = new ArrayList<>();
        PackageManager pm = cxt.getPackageManager();
        long length = 0;
        for (Map.Entry<String, List<File>> item : list.entrySet()) {
            try {
                fileList.addAll(item.getValue());
                String packageName = item.getKey();
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                if (info != null) {
                    RubbishFileModel m = new RubbishFileModel();
                    Drawable icon = info.applicationInfo.loadIcon(pm);
                    String appName = info.applicationInfo.loadLabel(pm).toString();
                    m.setIcon(icon);
                    m.setName(appName);
                    m.setStatus(true);
                    m.setPath(root + "/Android/data/" + item.getKey() + "/cache");
                    // The cast holds because traverseFolder1 returns an ArrayList.
                    ArrayList<File> files = (ArrayList<File>) item.getValue();
                    if (files != null && files.size() > 0) {
                        long size = 0;
                        for (int i = 0; i < files.size(); i++) {
                            size += files.get(i).length();
                        }
                        length += size;
                        m.setSize(size);
                    }
                    // Packages with no cache bytes get no entry. For example, a cache of two files
                    // of 100 and 300 bytes gives size 400, which is added to length.
                    if (m.getSize() > 0) allList.add(m);
                }
            } catch (Exception e) {
            }
        }
        model.setList(allList);
        // setMb receives the group total in bytes.
        if (length > 0) model.setMb(length);
        else model.setMb(0);
        return model;
    }

    /**
     * 获取长度
     */
    private static RubbishUiModel getLength(Context cxt, String title, ArrayList<File> list) {
        // These groups start unselected while each of their file entries starts selected. Sizes
        // are read now, when results are built, so a file removed since the scan reports 0 under
        // File.length().
        RubbishUiModel model = new RubbishUiModel();
        model.setText(title);
        model.setStatus(false);
        model.setType(1);
        if (list == null || list.size() == 0) return model;
        ArrayList<RubbishFileModel> allList = new ArrayList<>();
        long length = 0;
        for (int i = 0; i < list.size(); i++) {
            RubbishFileModel m = new RubbishFileModel();
            m.setName(list.get(i).getName());
            long size = list.get(i).length();
            length += size;
            m.setSize(size);
            m.setStatus(true);
            m.setPath(list.get(i).getAbsolutePath());
            // The icon is picked in order: folder, then any name ending in .apk, then a generic
            // file icon.
            m.setIcon(list.get(i).isDirectory() ? cxt.getResources().getDrawable(R.drawable.ic_folder) : (list.get(i).getName().endsWith(".apk") ? cxt.getResources().getDrawable(R.drawable.ic_apk) : cxt.getResources().getDrawable(R.drawable.ic_file)));
            allList.add(m);
        }
        model.setList(allList);
        if (length > 0) model.setMb(length);
        else model.setMb(0);
        return model;
    }

    private static void getFile(File f) {
        if (f == null) return;
        if (!f.isFile()) return;
        handleFile(f);
    }

    /**
     * Puts a file into the first group it matches, in this order: empty, thumbnail, log, APK. Each
     * group adds the file's length to scannedSize. Files that match no group still post a progress
     * event, but scannedSize stays the same.
     */
    private static void handleFile(File f) {
        // Checked once per file, so after stop() or the end of a scan no group grows any further.
        if (stopped) return;

        String tmp_path = f.getAbsolutePath();
        long fileTime = f.lastModified();
        long now = System.currentTimeMillis();
        if (f.length() == 0 || (fileTime - now) > 1471228928) {
            nullList.add(f);
            scannedSize += f.length();
            sendEvent(f, scannedSize);
            return;
        }

        // matches() requires the whole path to fit, so the trailing (.*?) lets any path under that
        // prefix match. Thumbnail files are grouped with the logs.
        if (tmp_path.matches(root + "/DCIM/.thumbnails(.*?)")) {
            logList.add(f);
            scannedSize += f.length();
            sendEvent(f, scannedSize);
            return;
        }

        // Names such as app.log or crashlog.txt match. contains() tests the whole absolute path,
        // so a folder named log.txt anywhere above the file also matches.
        if (tmp_path.endsWith(".log") || tmp_path.contains("log.txt")) {
            logList.add(f);
            scannedSize += f.length();
            sendEvent(f, scannedSize);
            return;
        }

        if (tmp_path.endsWith(".apk")) {
            apkList.add(f);
            scannedSize += f.length();
            sendEvent(f, scannedSize);
            return;
        }

        sendEvent(f, scannedSize);
    }


    /**
     * Depth-first by recursion. Unlike traverseFolder1, files found here go through handleFile, so
     * they are sorted into groups.
     */
    private static void getFolder(File file) {
        if (stopped) return;
        if (file == null) return;
        if (!file.isDirectory()) return;
        String path = file.getAbsolutePath();

        //先处理单独目录
        if (path.equalsIgnoreCase(root + "/Android/data")) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File tmp_file = files[i];
                    String new_path = path + "/" + tmp_file.getName() + "/" + "cache";
                    List<File> list_files = traverseFolder1(new_path);
                    // Every child gets a map entry, even when its cache folder is missing and the
                    // list is empty; getCacheLength later drops entries with no bytes.
                    cacheList.put(tmp_file.getName(), list_files);
                }
                return;
            }

            // If Android/data is empty or cannot be listed, it is treated like any other empty
            // folder.
            if (stopped) return;
            nullList.add(file);
            scannedSize += file.length();
            sendEvent(file, scannedSize);
            return;
        }

        // Other folders recurse into their children, skipping excluded names. A folder with no
        // listable children is added to the empty group, so clearing that group deletes it.
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (f.isFile()) getFile(f);
                else if (f.isDirectory()) if (!unFolder(f)) getFolder(f);
            }
            return;
        }

        if (stopped) return;
        nullList.add(file);
        scannedSize += file.length();
        sendEvent(file, scannedSize);
    }


    /**
     * Excludes folders by name. The prefix test also covers the two exact package-name checks
     * above it, and only the first test ignores case.
     */
    private static boolean unFolder(File f) {
        if ("Tencent".equalsIgnoreCase(f.getName())) return true;
        if ("com.tencent.mm".equals(f.getName())) return true;
        if ("com.tencent.mobileqq".equals(f.getName())) return true;
        if (f.getName().startsWith("com.tencent")) return true;
        return false;
    }

    /**
     * Posts code 1010 with the file and the running total to the default EventBus, once per
     * classified item, on the thread doing the walk.
     */
    public static void sendEvent(File file, long size) {
        if (stopped) return;
        EventBus.getDefault().post(new EventBusMessage<File, Long>(1010, new Pair(file, size)));
    }
}
