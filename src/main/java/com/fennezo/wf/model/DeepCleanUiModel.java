package com.fennezo.wf.model;

/**
 * One category row of the WeChat / QQ scan: a sample file to show, the type and the bytes found.
 */
public class DeepCleanUiModel {
    private final String imagePath;
    private final String type;
    /**
     * Only the size can change after construction; the sample path and type are fixed per row.
     */
    private long size;

    public DeepCleanUiModel(String imagePath, String type, long size) {
        this.imagePath = imagePath;
        this.type = type;
        this.size = size;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
