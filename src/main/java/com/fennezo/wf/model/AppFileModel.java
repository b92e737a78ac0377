/*
 * Holds one app entry for display: a Drawable icon, a name, a package string, four long values and
 * a selection flag, each read and written through a plain getter and setter pair. There is no
 * constructor, so a new instance has a null icon, name and pkg, zero in every long field and
 * select set to false until the caller fills them in.
 */
package com.fennezo.wf.model;

import android.graphics.drawable.Drawable;

public class AppFileModel {

    private Drawable icon;
    private String name;
    private String pkg;
    private long firstInstall;
    private long recentUse;
    private long data;
    private long cache;
    private boolean select;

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

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public long getFirstInstall() {
        return firstInstall;
    }

    public void setFirstInstall(long firstInstall) {
        this.firstInstall = firstInstall;
    }

    public long getRecentUse() {
        return recentUse;
    }

    public void setRecentUse(long recentUse) {
        this.recentUse = recentUse;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public long getCache() {
        return cache;
    }

    public void setCache(long cache) {
        this.cache = cache;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
