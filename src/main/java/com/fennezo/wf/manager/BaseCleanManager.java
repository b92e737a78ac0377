/*
 * Shared base for the cleaners. It holds the running byte total that subclasses fill while
 * scanning, and it acts on the selected entries of a list of CleanUpUiModel rows. deleteFiles and
 * copyFiles each hand their loop to FileExecutor and report through an EventBus post rather than a
 * return value, so callers must listen for events 7002 and 7001.
 */
package com.fennezo.wf.manager;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.core.util.Pair;

import com.fennezo.wf.model.CleanUpUiModel;
import com.fennezo.wf.utils.ImHelper;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileExecutor;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCleanManager {

    /**
     * Bytes found by the latest scan; subclasses add to it and reset it, while this class only
     * reads it.
     */
    protected long totalCleanSize;


    public long getTotalCleanSize() {
        return totalCleanSize;
    }

    public void deleteFiles(List<CleanUpUiModel> list) {
        FileExecutor.execute(() -> {
            int count = 0;
            long size = 0;
            // Only selected rows count. A row whose file is already gone or fails to delete adds
            // nothing, so three selected rows with one missing file give count 2 and the sizes of
            // the other two.
            for (CleanUpUiModel model : list) {
                if (!model.isSelected()) {
                    continue;
                }
                final File file = new File(model.getFilePath());
                if (file.exists() && file.delete()) {
                    count++;
                    // The size comes from the model's stored value, not from the file on disk.
                    size += model.getFileSize();
                }
            }
            EventBus.getDefault().post(new EventBusMessage<>(7002,
                    new Pair<>(count, size)));
        });
    }

    public void copyFiles(Context context, List<CleanUpUiModel> list, String path) {
        FileExecutor.execute(() -> {
            // No separator is inserted, so path must start with a slash; because file names are
            // appended directly, it must also end with one: "/Saved/" gives
            // "<storage>/Saved/a.jpg".
            final String destPath = MessageFormat.format("{0}{1}", Environment
                    .getExternalStorageDirectory(), path);

            File destination = new File(destPath);
            if (!destination.exists()) {
                destination.mkdirs();
            }
            int count = 0;
            for (CleanUpUiModel model : list) {
                if (!model.isSelected()) {
                    continue;
                }
                // Counted before the copy, so the posted count is the number of selected rows, not
                // of copies that succeeded.
                count++;
                ImHelper.copyFileUsingFileChannels(new File(model.getFilePath()), new File
                        (destPath + model.getFileName()));
                //通知图库更新
                MediaScannerConnection.scanFile(context, new String[]{destPath + model.getFileName()},
                        new String[]{"image/jpeg", "image/gif", "image/png", "image/x-ms-bmp",
                                "image/vnd.wap.wbmp"}, null);
            }

            EventBus.getDefault().post(new EventBusMessage<>(7001, new Pair<>(destPath, count)));

        });
    }
}
