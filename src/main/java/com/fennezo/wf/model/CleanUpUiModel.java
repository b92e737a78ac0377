/*
 * Describes one file in a clean-up list: its name, path, size, last-modified value and selection
 * flag, plus a drawable resource id chosen from the path when the object is built. The setters for
 * the file fields return this so calls can be chained, while setDefaultDrawable returns nothing.
 */
package com.fennezo.wf.model;

import com.fennezo.wf.R;
import com.fennezo.wf.utils.MediaFileUtil;

public class CleanUpUiModel {
    private String  fileName;
    private String  filePath;
    private long  fileSize;
    private long  lastModified;
    private boolean isSelected;
    private int defaultDrawable;

    public CleanUpUiModel(String fileName, String filePath, long fileSize, long lastModified, boolean isSelected) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.lastModified = lastModified;
        this.isSelected = isSelected;
        // The icon is chosen only once, here, from the constructor's path. A later setFilePath
        // leaves defaultDrawable unchanged, so call setDefaultDrawable as well if the path
        // changes.
        setupDefaultDrawable(filePath);
    }

    public String getFileName() {
        return fileName;
    }

    public CleanUpUiModel setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public CleanUpUiModel setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    public CleanUpUiModel setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public long getLastModified() {
        return lastModified;
    }

    public CleanUpUiModel setLastModified(long lastModified) {
        this.lastModified = lastModified;
        return this;
    }

    public int getDefaultDrawable() {
        return defaultDrawable;
    }

    public void setDefaultDrawable(int defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public CleanUpUiModel setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    @Override
    public String toString() {
        return "WechatUiModel{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", lastModified=" + lastModified +
                ", isSelected=" + isSelected +
                '}';
    }

    private void setupDefaultDrawable(String path) {

        String fileType = MediaFileUtil.getFileTypeStr(path);
        // ic_download is the fallback, kept when none of the checks below match. The checks run in
        // order and the first match wins, so a path that MediaFileUtil reports as audio gets
        // ic_amr even if a later check would also pass.
        defaultDrawable = R.drawable.ic_download;
        if (MediaFileUtil.isAudioFileType(path)) {
            defaultDrawable = R.drawable.ic_amr;
        } else if ("EMOJ".equals(fileType)) {
            defaultDrawable = R.drawable.ic_emoj;
        } else if (MediaFileUtil.isImageFileType(path)) {
            defaultDrawable = R.drawable.ic_image;
        } else if (MediaFileUtil.isVideoFileType(path)) {
            defaultDrawable = R.drawable.ic_video;
        }

    }

}
