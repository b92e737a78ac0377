/*
 * A mutable holder for one junk entry shown in a list: its icon, display name, size, path and
 * check state. All of them are set through setters with no validation.
 */
package com.fennezo.wf.model;

import android.graphics.drawable.Drawable;

/**
 * One junk entry (a file, folder or app cache folder); status is whether it is checked for deletion.
 */
public class RubbishFileModel {
    private Drawable icon;
    private String name;
    private long size;
    /**
     * Starts false, so a new entry is unchecked until setStatus(true) is called.
     */
    private boolean status;
    private String path;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
