/*
 * Listens to system notifications, copying each qualifying one from other apps into local storage
 * through the notification helper and then cancelling it from the status bar. When the listener
 * connects, every active notification goes through the same parser and a 1013 event is posted;
 * each newly posted notification is parsed and followed by a 1020 event. Notifications from the
 * system or this app, with null extras, from whitelisted packages, or lacking a title or text are
 * left untouched.
 */
package com.fennezo.wf.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.fennezo.wf.db.NotificationHelper;
import com.fennezo.wf.db.RedEnvelopeHelper;
import com.fennezo.wf.model.NotificationUIModel;
import com.fennezo.wf.utils.NotificationUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

public class NotificationCleanListener extends NotificationListenerService {
    /**
     * Created in onCreate and used by parseStatusBarNotification to save each accepted
     * notification, so it is null until the service has been created.
     */
    NotificationHelper notificationHelper;
    RedEnvelopeHelper redEnvelopeHelper;
    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new NotificationHelper(this);
        redEnvelopeHelper = new RedEnvelopeHelper(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    //由系统提供并管理的通知监听器
    //服务第一次启动或在被打断后再重启都会被回调
    @Override
    public void onListenerConnected() {
        // An exception here, such as from getActiveNotifications, is swallowed and also skips the
        // 1013 event below; failures for single notifications are caught inside the parser
        // instead.
        try {
            //获取下状态栏通知
            StatusBarNotification[] barNotifications = getActiveNotifications();
            if (barNotifications != null) {
                if (barNotifications.length > 0) { //有通知
                    for (StatusBarNotification status : barNotifications) {
                        parseStatusBarNotification(status);
                    }
                }
            }
            // Posted once after the active notifications have been scanned, with a null first
            // value and 1 as the second.
            EventBus.getDefault().post(new EventBusMessage(1013, new Pair<>(null, 1)));
        } catch (Exception e) {

        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }

    @Override
    public void onListenerDisconnected() {

    }

    @Override
    public void onNotificationPosted(StatusBarNotification status) {
        // parseLocal only reads data, so running it first sees the notification before
        // parseStatusBarNotification may cancel it; the 1020 event follows every posted
        // notification, skipped ones included.
        parseLocal(status);
        parseStatusBarNotification(status);
        parseBubbleNotification();
    }

    private void parseBubbleNotification() {
        EventBus.getDefault().post(new EventBusMessage(1020, new Pair<>(1, 1)));
    }

    private void parseLocal(StatusBarNotification status) {
        try {
            String pkg = status.getPackageName();
            // Only notifications from this app's own package are examined; others fall through
            // without effect.
            if (getPackageName().equals(pkg)) {
                Bundle extras = status.getNotification().extras;
                if (extras == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    status.getNotification().getChannelId();
                } else {
                    status.getKey();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseStatusBarNotification(StatusBarNotification status) {
        try {
            String pkg = status.getPackageName();
            // Checked before extras are read, so notifications from the system package or from
            // com.fennezo.wf are neither saved nor cancelled.
            if (hideUI(pkg)) { //隐藏本身弹窗
                return;
            }
            Bundle extras = status.getNotification().extras;
            if (extras == null || NotificationUtil.whiteList(this, pkg)) {
                return;
            }
            // Bundle.getInt returns 0 when no small icon id is stored.
            int smallIcon = extras.getInt(Notification.EXTRA_SMALL_ICON);
            String notificationTitle = extras.getString(Notification.EXTRA_TITLE);
            String notificationText = extras.getString(Notification.EXTRA_TEXT);
            // Both title and text are required: a notification titled "Sale" with no text is
            // skipped and stays in the status bar.
            if (TextUtils.isEmpty(notificationTitle) || TextUtils.isEmpty(notificationText)) {
                return;
            }
            long when = status.getPostTime();
            NotificationUIModel notificationUIModel = new NotificationUIModel();
            notificationUIModel.setIcon(smallIcon);
            notificationUIModel.setTitle(notificationTitle);
            notificationUIModel.setText(notificationText);
            notificationUIModel.setPkg(pkg);
            notificationUIModel.setTime(when);
            // Saved before clear, so if the insert throws, the catch below runs and the
            // notification is not cancelled.
            notificationHelper.insert(notificationUIModel);
            clear(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hideUI(String pkg) {
        if ("android".equals(pkg)) {
            return true;
        } else if ("com.fennezo.wf".equals(pkg)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lollipop 及以上根据 key 删除指定的 notification;
     * 更低版本使用 cancelNotification(pkg, tag, id)。
     */
    @SuppressLint("ObsoleteSdkInt")
    public void clear(StatusBarNotification status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            cancelNotification(status.getKey());
        }else {
            cancelNotification(status.getPackageName(), status.getTag(), status .getId());
        }
    }


}
