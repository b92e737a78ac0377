/*
 * Holds fixed Chinese text labels that name buttons and entry points across the app's screens.
 * They are grouped by screen: drawer, settings, notification and app management, home screen,
 * tabs, notification bar, toolbox, chat and photo cleaners, volume, security center, power saving
 * and speed tests. The class has only string constants and no behavior. They are compile-time
 * constants, so javac copies their values into the code that uses them, and any code that uses
 * them must be recompiled after a text is changed.
 */
package com.fennezo.wf.bi.track.page;

/**
 * The text values, not the constant names, are what tell entries apart. NOTIFICATION_CLEAN_MANAGE
 * and NOTIFICATION_MANAGER_CLICK hold the same string, and so do HOME_POWER and HOME_BATTERY. Any
 * code that compares the strings sees each of these pairs as a single entry.
 */
public class ClickAction {
    //问题反馈
    public static final String DRAWER_ITEM_FEEDBACK = "问题反馈";
    //隐私政策
    public static final String DRAWER_ITEM_PRIVACY = "隐私权政策";
    //权益服务协议
    public static final String DRAWER_ITEM_RIGHTS_SERVICE = "权益服务协议";
    //用户协议
    public static final String DRAWER_ITEM_USER_AGREE = "用户协议";

    //我的设置点击检查更新按钮
    public static final String CHECK_UPDATE = "我的设置点击检查更新按钮";
    //通知清理页面通知管理按钮
    public static final String NOTIFICATION_CLEAN_MANAGE = "通知清理页面通知管理按钮";
    //通知清理点击通知管理
    public static final String NOTIFICATION_MANAGER_CLICK = "通知清理页面通知管理按钮";
    //通知清理立即清理按钮
    public static final String NOTIFICATION_CLEAN_NOW_CLEAN = "通知立即清理按钮";
    //通知清理获取权限按钮
    public static final String NOTIFICATION_CLEAN_PRIVACY = "通知清理权限获取按钮";
    //应用管理立即开启按钮
    public static final String APP_MANAGE = "应用管理立即开启按钮";
    //应用管理页面查找按钮
    public static final String APP_MANAGE_SEARCH = "应用管理页面查找按钮";
    //应用管理页面卸载按钮
    public static final String APP_MANAGE_UNINSTALL = "应用管理的卸载按钮";

    //首页游戏加速按钮
    public static final String GAME = "首页游戏加速按钮";
    //游戏加速页面双倍加速按钮
    public static final String GAME_ACCELERATE = "游戏加速的双倍加速按钮";
    //游戏加速页面添加游戏按钮
    public static final String GAME_ADD_APP = "游戏加速的添加游戏按钮";

    //首页 WiFi 测速按钮事件开始测试
    public static final String HOME_WIFI_CHECK_START = "首页WiFi测速的开始测试按钮";
    //首页 WiFi 测速按钮事件停止测试
    public static final String HOME_WIFI_CHECK_END = "首页WiFi测速的停止测试按钮";
    //首页 WiFi 分享按钮
    public static final String HOME_SHARE_WIFI = "首页共享WiFi按钮";

    //首页一键清理按钮
    public static final String HOME_ONE_CLEAN = "首页一键清理按钮";
    //首页手机加速按钮
    public static final String HOME_BOOSTER = "首页icon手机加速";
    //首页每日加速按钮
    public static final String HOME_DAILY_SPEED = "首页每日加速按钮";
    //首页每日一笑按钮
    public static final String HOME_DAILY_SMILE = "首页每日一笑按钮";
    //首页网络加速按钮
    public static final String HOME_NETWORK_BOOSTER = "首页网络加速按钮";

    //首页安全检测按钮
    public static final String HOME_SECURITY_CHECK = "首页安全检测按钮";
    //首页病毒查杀按钮
    public static final String HOME_VIRUS_CHECK = "首页病毒查杀按钮";
    //首页安全中心按钮
    public static final String HOME_SECURITY_CENTER = "首页安全中心按钮";
    /**
     * Home-screen icon shortcuts for notification cleaning and for the dedicated per-app video
     * cleaners. Unlike most of the home entries above, these texts include the word icon, which
     * marks them as icon-grid entries rather than banner or bar entries.
     */
    public static final String HOME_NOTIFICATION_CLEAN = "首页icon通知清理按钮";
    public static final String HOME_TIKTOK = "首页icon抖音专清按钮";
    public static final String HOME_KUAI_SHOU_VIDEO_CLEAN = "首页icon快手专清按钮";
    public static final String HOME_WATERMELON_VIDEO_CLEAN = "首页icon西瓜专清按钮";

    //首页抽屉按钮
    public static final String HOME_DRAWER_ICON = "首页抽屉按钮";
    //首页超强省电按钮
    public static final String HOME_POWER = "首页超强省电按钮";

    //tab 按钮
    public static final String TAB_NEWS = "热点新闻按钮";
    /**
     * Labels for the remaining tab buttons: security center, WiFi security and phone slimming.
     * They share the group comment above TAB_NEWS.
     */
    public static final String TAB_SECURITY_CENTER = "安全中心按钮";
    public static final String TAB_WIFI_SECURITY = "WiFi安全按钮";
    public static final String TAB_PHONE_DEEP = "手机瘦身按钮";

    //首页横条病毒查杀按钮
    public static final String HOME_VIRUS_CLEAN = "首页横条病毒查杀按钮";
    //首页超强省电按钮
    public static final String HOME_BATTERY = "首页超强省电按钮";
    //首页横条手机加速按钮
    public static final String HOME_BAR_BOOSTER = "首页横条手机加速按钮";
    //首页横条手机降温按钮
    public static final String HOME_COOLER = "首页横条手机降温按钮";

    //通知栏点击进入首页
    public static final String REMOTE_VIEW_MAIN = "通知栏点击进入首页";
    //通知栏点击进入清理
    public static final String REMOTE_VIEW_RUBBISH = "通知栏点击进入清理";
    //通知栏点击进入加速
    public static final String REMOTE_VIEW_BOOSTER = "通知栏点击进入加速";
    //通知栏点击进入领红包
    public static final String REMOTE_VIEW_RACKET = "通知栏点击进入领红包";
    //通知栏点击进入降温
    public static final String REMOTE_VIEW_COOLER = "通知栏点击进入降温";

    //工具箱通知管理按钮
    public static final String TOOL_NOTIFY = "工具箱通知管理按钮";
    //工具箱深度加速按钮
    public static final String TOOL_DEEP_SPEED = "工具箱深度加速按钮";
    //工具箱按钮为手机降温按钮
    public static final String TOOL_PHONE_COOL = "工具箱手机降温按钮";
    //工具箱按钮为微信加速按钮
    public static final String TOOL_WE_CHAT_SPEED = "工具箱微信加速按钮";
    //工具箱按钮为抖音加速按钮
    public static final String TOOL_TIK_TOK_SPEED = "工具箱抖音加速按钮";
    //工具箱按钮为超强省电按钮
    public static final String TOOL_PIC_MANAGER = "工具箱超强省电按钮";

    //微信专清页面一键清理
    public static final String WECHAT_CLEAN_NOW = "微信专清的立即清理按钮";
    //微信清理页面前往清理按钮
    public static final String WECHAT_GO_CLEAN = "微信清理的前往清理按钮";
    //微信专清页面微信分页中的保存按钮
    public static final String WECHAT_SAVE = "微信里的保存按钮";
    //微信专清页面删除页面的删除按钮
    public static final String WECHAT_DELETE = "微信里的删除按钮";

    //快手专清一键清理按钮
    public static final String KUAI_SHOW_VIDEO_CLEAN = "快手专清的一键清理按钮";
    //图片专清按钮
    public static final String PIC_CLEAN = "图片专清按钮";
    //图片专清删除按钮
    public static final String PIC_CLEAN_DELETE = "图片专清删除按钮";
    //图片专清保存到相册按钮
    public static final String PIC_CLEAN_SAVE = "图片专清保存到相册按钮";

    //我的页面点击问题反馈按钮
    public static final String QA_BTN = "我的问题反馈按钮";

    //我的页面点击我的设置按钮
    public static final String SETTING = "我的设置按钮";

    //音量增大应用按钮
    public static final String VOLUME_UP_APPLY = "音量增大应用按钮";
    //音量增大关闭扩音按钮
    public static final String VOLUME_UP_CLOSE_PA = "音量增大关闭扩音按钮";
    //音量增大一键扩音按钮
    public static final String VOLUME_UP_OPEN_PA = "音量增大一键扩音按钮";

    //QQ专清立即清理按钮
    public static final String QQ_CLEAN_NOW = "QQ专清立即清理按钮";
    //QQ专清删除按钮
    public static final String QQ_CLEAN_DELETE = "QQ里的删除按钮";
    //QQ专清保存按钮
    public static final String QQ_CLEAN_SAVE = "QQ里的保存按钮";
    //QQ专清前往清理按钮
    public static final String QQ_GO_CLEAN = "QQ专清前往清理按钮";

    //安全中心点击抖音专清
    public static final String SECURITY_SUGGEST_TIKTOK_CLEAN = "建议使用抖音专清立即清理按钮";
    //安全中心点击快手专清
    public static final String SECURITY_SUGGEST_KS_CLEAN = "建议使用快手专清立即清理按钮";
    //安全中心点击应用锁开启
    public static final String SECURITY_SUGGEST_APP_LOCKER = "建议使用应用锁立即开启按钮";
    //安全中心点击游戏加速
    public static final String SECURITY_SUGGEST_GAME_BOOSTER = "建议使用游戏加速立即加速按钮";
    //安全中心点击一键清理
    public static final String SECURITY_SUGGEST_RUBBISH = "建议使用垃圾清理立即清理按钮";
    //安全中心点击微信专清
    public static final String SECURITY_SUGGEST_WECHAT_CLEAN = "建议使用微信专清立即清理按钮";
    //安全中心点击QQ专清
    public static final String SECURITY_SUGGEST_QQ_CLEAN = "建议使用QQ立即加速按钮";
    //安全中心点击病毒查杀
    public static final String SECURITY_SUGGEST_VIRUS_SCAN = "建议使用病毒查杀立即查杀按钮";

    //病毒查杀一键处理按钮
    public static final String VIRUS_OPEN_ALL = "病毒查杀一键处理按钮";

    //超强省电开启省电模式按钮
    public static final String POWER_SAVE = "超强省电的开启省电模式按钮";
    //测速结果网络加速按钮
    public static final String WIFI_RESULT_ADD_SPEED = "测速结果的网络加速按钮";

    //wifi 视频加速、游戏流畅度的双倍加速按钮
    public static final String WIFI_VIDEO_ADD = "wifi视频加速的加速看视频，双倍加速按钮";
    /**
     * The game-smoothness counterpart of WIFI_VIDEO_ADD. The comment above that constant covers
     * both of them.
     */
    public static final String WIFI_GAME_ADD = "wifi游戏流畅度的看视频，双倍加速按钮";
    //超期省电批量处理按钮
    public static final String POWER_BATCH_PROCESSING = "超期省电批量处理按钮";

    /**
     * Security-center buttons that each request one permission: overlay, storage, app info,
     * notification access, lock-screen display, background pop-up and accessibility. Each text
     * names the permission it requests.
     */
    public static final String SECURITY_OVERLAY_PERMISSION = "安全中心开启悬浮窗权限按钮";
    public static final String SECURITY_SAVE_PERMISSION = "安全中心开启存储权限按钮";
    public static final String SECURITY_APP_INFO_PERMISSION = "安全中心开启应用信息权限按钮";
    public static final String SECURITY_NOTIFICATION_PERMISSION = "安全中心开启使用通知权限按钮";
    public static final String SECURITY_LOCKER_PERMISSION = "安全中心开启锁屏显示权限按钮";
    public static final String SECURITY_BACK_OUT_PERMISSION = "安全中心开启后台弹出权限按钮";
    public static final String SECURITY_ACCESSIBILITY_PERMISSION = "安全中心开启无障碍权限按钮";
}
