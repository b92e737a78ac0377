/*
 * File helpers for cleanup and copying. scanDirNoRecursion walks a directory tree breadth-first
 * and reports each non-empty file's size through a callback. getFileListSize sums the sizes of
 * such file lists, and deleteFiles removes their files. copyFileUsingFileChannels copies one file
 * through NIO channels. The size callbacks let a caller keep a running byte total while scanning
 * or deleting, and the class cannot be instantiated.
 */
package com.fennezo.wf.utils;

import com.fennezo.wf.utils.common.utils.action.Action1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImHelper {

    public static final String IMAGE_COPY_PATH = "/DCIM/dxjisulian/";

    public static final String FILE_COPY_PATH  = "/Android/data/com.tencent.mm/MicroMsg/favorite/";

    /**
     * Throwing instead of leaving an empty body also blocks creating an instance through
     * reflection.
     */
    private ImHelper() {
        throw new IllegalStateException("Utility class: " + ImHelper.class.getName());
    }

    /**
     * 获取文件集合的大小
     *
     * @param files 文件集合
     * @return 所有文件的大小 B
     */
    public static long getFileListSize(List<File> files) {
        // Sums File.length of each entry; a missing file adds 0, and an empty list gives 0.
        long fileSize = 0;
        for (File file : files) {
            fileSize += file.length();
        }
        return fileSize;
    }

    /**
     * 获取文件夹下的所有目录
     *
     * @param rootPath 目录
     * @return 目录集合
     */
    public static List<String> getFilesAllName(String rootPath) {
        // Returns names, not paths, of direct subdirectories only. A missing or unreadable root
        // yields an immutable empty list, while a successful scan returns a mutable one.
        File file = new File(rootPath);
        File[] files = file.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        List<String> folderList = new ArrayList<>();
        for (File folder : files) {
            if (folder.isDirectory()) {
                folderList.add(folder.getName());
            }
        }
        return folderList;
    }

    /**
     * 获取指定文件夹中文件的集合，非递归实现
     * <p>注意：获取的为文件而不是文件夹。
     *
     * @param filePath 文件所在的目录
     *
     * @return 所指定目录中的文件集合
     */
    public static LinkedList<File> scanDirNoRecursion(String filePath, Action1<Long> action) {
        // folderList is the queue of directories still to read, and fileList collects the results.
        // The root is read first, then each queued directory in turn, so files come out
        // breadth-first with no recursion depth.
        LinkedList<File> folderList = new LinkedList<>();
        LinkedList<File> fileList = new LinkedList<>();

        File path = new File(filePath);
        File[] files = path.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    folderList.add(file);
                } else {
                    // Zero-length files are neither collected nor reported, so the action gets one
                    // call per returned file, with that file's length.
                    if (file.length() != 0) {
                        fileList.add(file);
                        if (action != null) {
                            action.invoke(file.length());
                        }
                    }
                }
            }
        }
        while (!folderList.isEmpty()) {
            File folderPath = folderList.removeFirst();

            if (folderPath.isDirectory()) {
                File[] files1 = folderPath.listFiles();
                // A directory that cannot be listed returns null from listFiles and is skipped.
                if (files1 == null) {
                    continue;
                }

                for (File file : files1) {
                    if (file.isDirectory()) {
                        folderList.add(file);
                    } else {
                        if (file.length() != 0) {
                            fileList.add(file);
                            if (action != null) {
                                action.invoke(file.length());
                            }
                        }
                    }
                }
            } else {
                // Reached when a queued entry is no longer a directory when it is dequeued; it is
                // then handled as a file.
                if (folderPath.length() != 0) {
                    fileList.add(folderPath);
                    if (action != null) {
                        action.invoke(folderPath.length());
                    }
                }
            }
        }

        return fileList;
    }

    /**
     * 删除文件集合中的文件
     *
     * @param files      文件集合
     * @param clearBytes 待返回，已删除的文件大小
     */
    public static void deleteFiles(List<File> files, Action1<Long> clearBytes) {
        // The callback runs once per file that was actually deleted, with its pre-delete size.
        // Missing files and failed deletes are passed over silently.
        for (File file : files) {
            if (file.exists()) {
                // 删除后长度为0，需先记录
                long length = file.length();
                if (file.delete() && clearBytes != null) {
                    clearBytes.invoke(length);
                }
            }
        }
    }

    /**
     * 拷贝文件
     */
    public static void copyFileUsingFileChannels(File source, File dest) {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            // Copies from position 0 for the source's size into dest, which FileOutputStream
            // creates or truncates first. IO errors are printed and not rethrown, so the caller is
            // not told of a failure.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each channel is closed in its own try, so a failing close on the input still lets
            // the output close.
            if (inputChannel != null) {
                try {
                    inputChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputChannel != null) {
                try {
                    outputChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
