/*
 * Groups SecurityEntryItemUiModel items under one title and a SecurityEntryType section kind. The
 * constructor does not set the item list, so it stays null until setItemUiModelList is called.
 */
package com.fennezo.wf.model;

import java.util.List;

public class SecurityEntryUiModel {
    private String              securityTitle;
    /**
     * The list is stored by reference. The getter returns that same list, and toString prints
     * "null" for it until it is set.
     */
    private List<SecurityEntryItemUiModel> itemUiModelList;
    private SecurityEntryType securityEntryType;

    public SecurityEntryUiModel(String securityTitle, SecurityEntryType securityEntryType) {
        this.securityTitle = securityTitle;
        this.securityEntryType = securityEntryType;
    }

    public String getSecurityTitle() {
        return securityTitle;
    }

    public void setSecurityTitle(String securityTitle) {
        this.securityTitle = securityTitle;
    }

    public List<SecurityEntryItemUiModel> getItemUiModelList() {
        return itemUiModelList;
    }

    public void setItemUiModelList(List<SecurityEntryItemUiModel> itemUiModelList) {
        this.itemUiModelList = itemUiModelList;
    }

    public SecurityEntryType getSecurityEntryType() {
        return securityEntryType;
    }

    public void setSecurityEntryType(SecurityEntryType securityEntryType) {
        this.securityEntryType = securityEntryType;
    }

    @Override
    public String toString() {
        return "SecurityEntryUiModel{" +
                "securityTitle='" + securityTitle + '\'' +
                ", itemUiModelList=" + itemUiModelList +
                '}';
    }

    /**
     * Three section kinds, whose ordinals 0, 1 and 2 follow the order REPAIR, USE, ADS.
     * securityEntryType is not printed by toString.
     */
    public enum SecurityEntryType {
        /**
         * 安全修复
         */
        REPAIR,
        /**
         * 日常防护
         */
        USE,
        /**
         * 拦截广告
         */
        ADS
    }
}
