/*
 * Describes one item in a security entry list: an image resource id, a title, content and action
 * text, and a SecurityEntryItemType that says which action the item stands for. Values come
 * through the constructor and can be changed with void setters. The nested enum splits into a
 * SUGGEST_ group and a USE_ group.
 */
package com.fennezo.wf.model;

public class SecurityEntryItemUiModel {
    private int    securityImageRes;
    private String securityTitle;
    private String securityContent;
    private String securityActionText;
    /**
     * Stored exactly as passed, so it is null if the constructor gets null. A switch on a null
     * enum throws NullPointerException, so code that switches on this value must handle that case
     * first.
     */
    private SecurityEntryItemType securityEntryItemType;


    public SecurityEntryItemUiModel(int securityImageRes, String securityTitle, String securityContent, String securityActionText, SecurityEntryItemType securityEntryItemType) {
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


    public SecurityEntryItemType getSecurityEntryItemType() {
        return securityEntryItemType;
    }

    public void setSecurityEntryItemType(SecurityEntryItemType securityEntryItemType) {
        this.securityEntryItemType = securityEntryItemType;
    }

    @Override
    public String toString() {
        // securityEntryItemType is left out of this string, so two items that differ only in type
        // print the same text.
        return "SecurityEntryItemUiModel{" +
                "securityImageRes=" + securityImageRes +
                ", securityTitle='" + securityTitle + '\'' +
                ", securityContent='" + securityContent + '\'' +
                ", securityActionText='" + securityActionText + '\'' +
                '}';
    }

    /**
     * Ordinals follow declaration order. Inserting or moving a constant changes ordinal() and the
     * values() position of every constant after it. The SUGGEST_ group comes first, then the USE_
     * group.
     */
    public enum SecurityEntryItemType {
        /**
         * 建议 开启防火墙
         */
        SUGGEST_FIREWALL,
        /**
         * 建议 开启手机加锁
         */
        SUGGEST_LOCKER,
        /**
         * 建议 开启空间清理
         */
        SUGGEST_STORAGE,
        /**
         * 建议 检查应用
         */
        SUGGEST_APP_LIST,
        /**
         * 建议 权限检查 SYSTEM_ALERT_WINDOW
         */
        SUGGEST_OVRELAY,
        /**
         * 建议 通知权限
         */
        SUGGEST_NOTI,
        /**
         * 建议 打开Ops
         */
        SUGGEST_OPS,
        /**
         * 使用微信
         */
        USE_WX,
        /**
         * 使用 抖音
         */
        USE_TIKTOK,
        /**
         * 使用 快手
         */
        USE_KS,
        /**
         * 使用 清理垃圾
         */
        USE_RUBBISH,
        /**
         * 使用 QQ
         */
        USE_QQ,
        /**
         * 使用 病毒查杀
         */
        USE_VIRUS,
        /**
         * 使用 通知拦截
         */
        USE_LOCKER
    }
}
