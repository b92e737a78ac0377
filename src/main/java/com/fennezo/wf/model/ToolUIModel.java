/*
 * Describes one tool entry: a name, content text, an icon resource id, a ClickType naming the
 * action the entry stands for, and a today-first flag. The flag has no constructor argument and
 * starts false. Its setter returns this so it can be chained after construction.
 */
package com.fennezo.wf.model;

public class ToolUIModel {
    private String       name;
    private int          iconRes;
    private String       content;
    private ClickType clickType;
    private boolean      isTodayFirst;

    /**
     * The argument order is name, content, iconRes, clickType, which differs from the field order.
     * Both leading arguments are Strings, so swapping them at a call site still compiles.
     */
    public ToolUIModel(String name, String content, int iconRes, ClickType clickType) {
        this.name = name;
        this.content = content;
        this.iconRes = iconRes;
        this.clickType = clickType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isTodayFirst() {
        return isTodayFirst;
    }

    public ToolUIModel setTodayFirst(boolean todayFirst) {
        isTodayFirst = todayFirst;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public ClickType getClickType() {
        return clickType;
    }

    public void setClickType(ClickType clickType) {
        this.clickType = clickType;
    }

    @Override
    public String toString() {
        // content and isTodayFirst are not included in this string.
        return "ToolUIModel{" +
                "name='" + name + '\'' +
                ", iconRes=" + iconRes +
                ", clickType=" + clickType +
                '}';
    }

    /**
     * Ordinals follow declaration order, from DEEP_CLEAN as 0 to BATTERY as 9.
     */
    public enum ClickType {
        /**
         * 深度清理
         */
        DEEP_CLEAN,
        /**
         * 抖音加速
         */
        TIK_TOK,
        /**
         * 西瓜加速
         */
        WATER_MELON,
        /**
         * 快手加速
         */
        KS,
        /**
         * 手机加锁
         */
        LOCKER,
        /**
         * 微信清理
         */
        WE_CHAT,
        /**
         * 通知栏拦截
         */
        NOTIFY,
        /**
         * 手机降温
         */
        PHONE_COOL,
        /**
         * wifi分享
         */
        SHARED_WIFI,
        /**
         * 耗电管理
         */
        BATTERY
    }
}
