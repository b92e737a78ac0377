package com.fennezo.wf.model;

/**
 * One size row of a short-video scan: title, size as text, status 0 scanning / 1 done.
 */
public class TikTokUIModel {
    private String text;
    /**
     * Already formatted text, not a number, so it is shown as given.
     */
    private String mb;
    private int status;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMb() {
        return mb;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
