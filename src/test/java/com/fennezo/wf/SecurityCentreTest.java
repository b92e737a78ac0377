/*
 * Exercises the permission centre reached from the main screen, plus the device-version helpers.
 * The first two tests set grant state in Robolectric's shadows: storage permissions, overlay, the
 * notification-listener list in secure settings, and the usage-stats app-op. They then search the
 * decor view with shows, which counts text only when the view and each of its ancestors is
 * VISIBLE. Pausing and resuming the controller is how a changed setting reaches the screen. The
 * third test writes static build and system-property values, and needs its own instrumented
 * sandbox so DeviceUtil reads them when it loads.
 */
package com.fennezo.wf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennezo.wf.activity.MainActivity;
import com.fennezo.wf.activity.permission.PermissionActivity;
import com.fennezo.wf.utils.device.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowSettings;

/** Security centre (job 11): lists the permissions still to grant; a granted one drops out on resume. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCentreTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void listsMissingPermissionsAndDropsGrantedOnResume() {
        // Taps the animation on the main screen and captures the intent it starts. The centre is
        // then built from that exact intent, so any extras carry over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.permissionLottie).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<PermissionActivity> centre = Robolectric.buildActivity(PermissionActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = centre.get().getWindow().getDecorView();
        // With nothing granted, both rows show their failure text.
        assertTrue(shows(screen, "手机加速失效"));
        assertTrue(shows(screen, "通知管理失效"));

        // The listener list uses the platform's package/class form. Only this entry is added, so
        // only the notification row should clear.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "com.fennezo.wf/com.fennezo.wf.service.NotificationCleanListener");
        // pause().resume() takes the activity back through onResume, where granted rows drop out.
        centre.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows(screen, "通知管理失效"));
        assertTrue(shows(screen, "手机加速失效"));
    }

    @Test
    public void allGrantedShowsAllClear() {
        // Grants storage, overlay, notification-listener and usage-stats access before the centre
        // is built, enough for it to report nothing to fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        ContentResolver resolver = app.getContentResolver();
        Settings.Secure.putString(resolver, "enabled_notification_listeners",
                "com.fennezo.wf/com.fennezo.wf.service.NotificationCleanListener");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        ActivityController<PermissionActivity> centre = Robolectric.buildActivity(PermissionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = centre.get().getWindow().getDecorView();
        // All clear: no repair prompt, the success string is shown, the icon is visible and the
        // risk count is hidden.
        assertFalse(shows(screen, "建议修复"));
        assertTrue(shows(screen, app.getString(R.string.permission_great)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.riskZanIcon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.risk_count_text).getVisibility());

        // access taken back: the first row, drawn before with a blue "use" button, now asks to repair
        Settings.Secure.putString(resolver, "enabled_notification_listeners", "");
        centre.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        TextView action = screen.findViewById(R.id.security_action);
        // Both text and colour are checked, because a row drawn in its granted style must drop
        // that colour as well as change its label.
        assertEquals("去开启", action.getText().toString());
        assertEquals(app.getColor(R.color.text_dark), action.getCurrentTextColor());
    }

    @Test
    @Config(instrumentedPackages = "com.fennezo.wf.utils.device") // a sandbox of its own: DeviceUtil loads after the set-up below
    public void flymeAndMiuiVersionsAreReadAndCompared() {
        // DISPLAY is a static final field, so it is written by reflection, and before DeviceUtil
        // is first loaded in this sandbox.
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "Flyme 6.1.2A");
        // The shadow system properties answer this property lookup with "V8".
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V8");
        assertTrue(DeviceUtil.isMIUIV8());
        assertTrue(DeviceUtil.isFlyme());
        // With version 6.1.2, lower-than is strict. It is lower than 7, 6.1.3 and 6.2.0. The next
        // line shows it is not lower than 6.1.0, 5.2.0 or the equal 6.1.2.
        assertTrue(DeviceUtil.isFlymeLowerThan(7) && DeviceUtil.isFlymeLowerThan(6, 1, 3) && DeviceUtil.isFlymeLowerThan(6, 2, 0));
        assertFalse(DeviceUtil.isFlymeLowerThan(6, 1, 0) || DeviceUtil.isFlymeLowerThan(5, 2, 0) || DeviceUtil.isFlymeLowerThan(6, 1, 2));
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. A view that is not
     * VISIBLE stops the search in its whole subtree, so text under a GONE or INVISIBLE parent
     * counts as not shown. contentEquals compares the CharSequence directly, without building a
     * String from it.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
