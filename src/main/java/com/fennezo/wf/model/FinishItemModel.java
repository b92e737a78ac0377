/*
 * Holds one display item: an image resource id, a title, content and action text, and an entry
 * type kept as a plain String. All five values are passed to the constructor, and each has a void
 * getter and setter pair.
 */
package com.fennezo.wf.model;

public class FinishItemModel {
    private int    securityImageRes;
    private String securityTitle;
    private String securityContent;
    private String securityActionText;
    /**
     * SecurityEntryItemUiModel uses its SecurityEntryItemType enum for this value, but here it is
     * a free-form String. Any value, including null, is accepted, so callers must compare it by
     * string content.
     */
    private String securityEntryItemType;


    public FinishItemModel(int securityImageRes, String securityTitle, String securityContent,
                           String securityActionText, String securityEntryItemType) {
        this.securityImageRes = securityImageRes;
        this.securityTitle = securityTitle;
        this.securityContent = securityContent;
        this.securityActionText = securityActionText;
        this.securityEntryItemType = securityEntryItemType;
    }

    public int getSecurityImageRes() {
        return securityImageRes;
    }

    public void setSecurityImageRes(int securityImageRes) {
        this.securityImageRes = securityImageRes;
    }

    public String getSecurityTitle() {
        return securityTitle;
    }

    public void setSecurityTitle(String securityTitle) {
        this.securityTitle = securityTitle;
    }

    public String getSecurityContent() {
        return securityContent;
    }

    public void setSecurityContent(String securityContent) {
        this.securityContent = securityContent;
    }

    public String getSecurityActionText() {
        return securityActionText;
    }

    public void setSecurityActionText(String securityActionText) {
        this.securityActionText = securityActionText;
    }

    public String getSecurityEntryItemType() {
        return securityEntryItemType;
    }

    public void setSecurityEntryItemType(String securityEntryItemType) {
        this.securityEntryItemType = securityEntryItemType;
    }

    @Override
    public String toString() {
        // The printed label is SecurityEntryItemUiModel and securityEntryItemType is not included,
        // so log lines from this class read like those of that class.
        return "SecurityEntryItemUiModel{" +
                "securityImageRes=" + securityImageRes +
                ", securityTitle='" + securityTitle + '\'' +
                ", securityContent='" + securityContent + '\'' +
                ", securityActionText='" + securityActionText + '\'' +
                '}';
    }
}
