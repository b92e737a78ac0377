/*
 * Static helpers that walk a folder tree, sum sizes, delete files older than a cutoff and format
 * byte counts. None of them keeps state or touches the scanners' shared lists. Several print each
 * visited path to standard output.
 */
package com.fennezo.wf.utils.file;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FileUtil {

    /**
     * Iterative breadth-first walk that returns files only. The file and folder counts are used
     * just for the printed summary.
     */
    public static List<File> traverseFolder1(String path) {
        int fileNum = 0, folderNum = 0;
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            LinkedList<File> folders = new LinkedList<File>();
            File[] files = file.listFiles();
            for (File file2 : files) {
                if (file2.isDirectory()) {
                    System.out.println("文件夹:" + file2.getAbsolutePath());
                    folders.add(file2);
                    folderNum++;
                } else {
                    list.add(file2);
                    System.out.println("文件:" + file2.getAbsolutePath());
                    fileNum++;
                }
            }
            File folder;
            while (!folders.isEmpty()) {
                folder = folders.removeFirst();
                files = folder.listFiles();
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        System.out.println("文件夹:" + file2.getAbsolutePath());
                        folders.add(file2);
                        folderNum++;
                    } else {
                        list.add(file2);
                        System.out.println("文件:" + file2.getAbsolutePath());
                        fileNum++;
                    }
                }
            }
        } else {
            System.out.println("文件不存在!");
        }
        System.out.println("文件夹共有:" + folderNum + ",文件共有:" + fileNum);
        return list;
    }

    /**
     * Recursive depth-first variant. It returns null, not an empty list, for an existing folder
     * with no entries or one that cannot be listed; the recursion copes by skipping null sublists.
     * A missing path returns an empty list.
     */
    public static List<File> traverseFolder2(String path) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (null == files || files.length == 0) {
                System.out.println("文件夹是空的!");
                return null;
            } else {
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        System.out.println("文件夹:" + file2.getAbsolutePath());
                        List<File> subList = traverseFolder2(file2.getAbsolutePath());
                        if (subList != null) list.addAll(subList);
                    } else {
                        list.add(file2);
                        System.out.println("文件:" + file2.getAbsolutePath());
                    }
                }
            }
        } else {
            System.out.println("文件不存在!");
        }
        return list;
    }

    /**
     * Recursively collects only files whose names end in .jpg, case-sensitive. An unlistable path
     * yields an empty list at that level.
     */
    public static List<File> getFileList(String strPath) {
        List<File> list = new ArrayList<>();
        File dir = new File(strPath);
        File[] files = dir.listFiles();
        if (files == null) return list;
        for (int i = 0; i < files.length; i++) {
            String fileName = files[i].getName();
            if (files[i].isDirectory()) {
                list.addAll(getFileList(files[i].getAbsolutePath()));
            } else if (fileName.endsWith(".jpg")) {
                String strFileName = files[i].getAbsolutePath();
                System.out.println("---" + strFileName);
                list.add(files[i]);
            } else continue;
        }
        return list;
    }

    /**
     * Recursive byte total. A directory entry adds its own length as well as its contents.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null) return size;
        if (!file.isDirectory()) return size;
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (f.isFile()) {
                    size += f.length();
                } else if (f.isDirectory()) {
                    size += f.length();
                    size += getFolderSize(f);
                }
            }
        }
        return size;
    }

    /**
     * Like getFolderSize(File), but it only counts files whose names end with format. Directory
     * lengths are still added whatever the suffix.
     */
    public static long getFolderSize(File file, String format) {
        long size = 0;
        if (file == null) return size;
        if (!file.isDirectory()) return size;
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (f.isFile() && f.getName().endsWith(format)) {
                    size += f.length();
                } else if (f.isDirectory()) {
                    size += f.length();
                    size += getFolderSize(f, format);
                }
            }
        }
        return size;
    }

    /**
     * Returns how many entries were deleted. Each subfolder is emptied first and is then removed
     * only if its last-modified time is before time and delete() succeeds. The top folder itself
     * is never deleted.
     */
    public static int clearFolder(File filePath, long time) {
        int deleted = 0;
        if (null != filePath && filePath.isDirectory()) {
            try {
                for (File file : filePath.listFiles()) {
                    if (file.isDirectory()) {
                        deleted += clearFolder(file, time);
                    }
                    if (file.lastModified() < time) {
                        // A failed delete, such as one on a folder that is not yet empty, is not
                        // counted.
                        if (!file.delete()) continue;
                        deleted++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deleted;
    }

    /**
     * Units step by 1024 with one decimal place: 500 gives 500.0-B, 1536 gives 1.5-KB, and 3145728
     * gives 3.0-MB.
     */
    public static String formatFileSize(long memory) {
        if (memory == 0) return "0-B";
        DecimalFormat df = new DecimalFormat("#0.0");
        double kb = 1024.0;
        if (memory < kb) return df.format((double) memory) + "-B";
        double sizeTemp = kb * kb;
        if (memory < sizeTemp) return df.format(memory / kb) + "-KB";
        sizeTemp *= kb;
        // sizeTemp / kb is 1024 squared here. Values from 1024 cubed up fall through to the G
        // branch.
        if (memory < sizeTemp) return df.format(memory / (sizeTemp / kb)) + "-MB";
        else return df.format(memory / sizeTemp) + "-G";
    }

}
