/*
 * Tests the notification cleaner: the NotificationCleanListener service takes posted notifications
 * off the active list, and NotificationActivity shows what it took. This does not happen for an
 * app put on the allow list in NotificationSettingActivity. Listener access is granted through the
 * secure setting before every test. post and shown wrap posting one notification and reading the
 * visible texts of the list.
 */
package com.fennezo.wf.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.fennezo.wf.R;
import com.fennezo.wf.service.NotificationCleanListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void grantNotificationAccess() {
        // Names the listener in the enabled-listeners secure setting, the place where Android
        // records that notification access was granted.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NotificationCleanListener.class).flattenToString());
    }

    /** Posts a notification of pkg to the listener, which is left with the still active ones. */
    private NotificationCleanListener post(String pkg) {
        // A fresh listener for each post; the screen is built without it, so what the screen shows
        // is kept outside this listener object.
        NotificationCleanListener listener = Robolectric.setupService(NotificationCleanListener.class);
        Notification notification = new Notification.Builder(context, "chat")
                .setContentTitle("新消息").setContentText("晚上一起吃饭").build();
        // The shadow holds the notification as active, so the listener receives the same
        // StatusBarNotification it would get from the system.
        shadowOf(listener).addActiveNotification(pkg, 1, notification);
        listener.onNotificationPosted(listener.getActiveNotifications()[0]);
        return listener;
    }

    private NotificationActivity startScreen() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<TextView> texts(View view, List<TextView> found) {
        // Hidden TextViews are skipped.
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> shown(NotificationActivity activity) {
        // Idles first so that list updates posted by clicks are in place before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> result = new ArrayList<>();
        for (TextView view : texts(activity.findViewById(R.id.lrv_notification), new ArrayList<>())) {
            result.add(view.getText().toString());
        }
        return result;
    }

    @Test
    public void postedNotificationsAreListedCancelledAndCleared() {
        NotificationCleanListener listener = post("com.example.chat");
        // An empty active list shows that the listener cancelled the notification it took.
        assertEquals(0, listener.getActiveNotifications().length);

        NotificationActivity activity = startScreen();
        assertTrue(shown(activity).contains("新消息"));
        assertTrue(shown(activity).contains("晚上一起吃饭"));

        activity.findViewById(R.id.btn_clear_notification).performClick();
        // The clear button removes the listed notification from the screen.
        assertFalse(shown(activity).contains("新消息"));
    }

    @Test
    public void appPutOnAllowListIsNoLongerIntercepted() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The setting list shows this label, and the loop below clicks the row that holds it.
        info.applicationInfo.nonLocalizedLabel = "聊天";
        shadowOf(context.getPackageManager()).installPackage(info);

        NotificationActivity activity = startScreen();
        activity.findViewById(R.id.toolbar_action).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        NotificationSettingActivity setting = Robolectric.buildActivity(NotificationSettingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (TextView view : texts(setting.findViewById(R.id.lrv_notification_setting), new ArrayList<>())) {
            // Clicks the row around the matching label, not the label itself.
            if ("聊天".contentEquals(view.getText())) {
                ((View) view.getParent()).performClick();
            }
        }

        NotificationCleanListener listener = post("com.example.chat");
        // Once the app is allowed, its notification stays active and the screen does not list it.
        assertEquals(1, listener.getActiveNotifications().length);
        assertFalse(shown(startScreen()).contains("新消息"));
    }
}
