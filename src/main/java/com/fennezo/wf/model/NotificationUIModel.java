/*
 * A plain serializable holder for one notification's icon, title, text, source package and time,
 * filled through setters with no checks.
 */
package com.fennezo.wf.model;

import java.io.Serializable;

/**
 * One intercepted notification; stored serialized by NotificationHelper.
 */
public class NotificationUIModel implements Serializable {

    /**
     * Fixed so that copies written earlier stay readable after compatible changes to the class,
     * such as adding a field.
     */
    private static final long serialVersionUID = 1L;

    /**
     * An int rather than a Drawable, which keeps the object serializable.
     */
    private int icon;
    private String title;
    private String text;
    private String pkg;
    private long time;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
