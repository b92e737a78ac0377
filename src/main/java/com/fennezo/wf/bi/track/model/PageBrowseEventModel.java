package com.fennezo.wf.bi.track.model;

import com.google.gson.annotations.SerializedName;

/**
 * Properties of a page-browse event: the page's name.
 */
public class PageBrowseEventModel {
    /**
     * Gson writes this key whatever the field is called, so renaming the field keeps the reported
     * property name.
     */
    @SerializedName("pageBrowseName")
    private String mPageBrowseName;

    public void setPageBrowseName(String pageBrowseName) {
        this.mPageBrowseName = pageBrowseName;
    }
}
