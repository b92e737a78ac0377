/*
 * Holds source, name and detail strings that describe an element for analytics. @SerializedName
 * makes Gson write the m-prefixed fields under the keys elementSource, elementName and
 * elementDetail. The setters do no checks, so any field may remain null.
 */
package com.fennezo.wf.bi.track.page;

import com.google.gson.annotations.SerializedName;

public class PageBrowseEventModel {

    @SerializedName("elementSource")
    private String mElementSource;
    @SerializedName("elementName")
    private String mElementName;
    @SerializedName("elementDetail")
    private String mElementDetail;

    public String getElementSource() {
        return mElementSource;
    }

    public void setElementSource(String mElementSource) {
        this.mElementSource = mElementSource;
    }

    public String getElementName() {
        return mElementName;
    }

    public void setElementName(String mElementName) {
        this.mElementName = mElementName;
    }

    public String getElementDetail() {
        return mElementDetail;
    }

    public void setElementDetail(String mElementDetail) {
        this.mElementDetail = mElementDetail;
    }
}
