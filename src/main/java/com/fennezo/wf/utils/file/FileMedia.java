/*
 * Reads every row of the MediaStore external files table, with no selection, sort or type filter,
 * and returns a File for each row whose path has both a dot and a separator.
 */
package com.fennezo.wf.utils.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileMedia {

    /**
     * Any failure, including a null cursor or a missing column, is caught and printed, and the
     * files gathered so far are returned. A non-null cursor is closed in finally.
     */
    public static List<File> getFilesByType(Context context) {
        List<File> listData = new ArrayList<>();
        Cursor cursor = null;
        try {
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String selection = null;
            String[] selectionArgs = null;
            String sortOrder = null;
            cursor = context.getContentResolver().query(contentUri, null, selection, selectionArgs, sortOrder);
            // getColumnIndexOrThrow throws when a column is absent, which ends the method before
            // any row is read.
            int column_id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            int column_mimeType = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
            int column_data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA); //得到文件地址
            int column_size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE); //文件大小
            int column_dateModify = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column_data); //获取路径
                String mimeType = cursor.getString(column_mimeType); //获取文件类型
                // Logs every row's path, including rows skipped below.
                Log.d("FileManager", "path:" + path);
                if (path == null) {
                    continue;//过滤掉没有路径的
                }
                // The dot test looks at the whole path, so /storage/a.b/readme passes even though
                // the file name has no extension.
                int lastDot = path.lastIndexOf(".");  //获取路径中最后一个点的位置
                if (lastDot == -1) {
                    continue;//过滤掉没有扩展名的
                }
                int lastSprator = path.lastIndexOf(File.separator); //这里是为了获取文件名
                if (lastSprator == -1) {
                    continue;//过滤掉没有名字的
                }
                String displayName = path.substring(lastSprator + 1, path.length());
                long size = cursor.getLong(column_size);
                long modifyDate = cursor.getLong(column_dateModify);
                File file = new File(path);
                listData.add(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listData;
    }
}
