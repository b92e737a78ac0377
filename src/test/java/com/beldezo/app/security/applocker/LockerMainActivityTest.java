/*
 * Drives the app locker's main screen through its first run under Robolectric. Two fake launcher
 * apps are registered, the screen is built, and the test answers each activity it starts for a
 * result, in turn. The permission screen comes first: the accessibility service is enabled in
 * secure settings before RESULT_OK is handed back. The pattern screen comes next: a pattern is
 * stored before replying. The app list is checked only after both replies and a main-looper idle,
 * so the order of these calls matters. The two static helpers are package-private.
 */
package com.beldezo.app.security.applocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.app.security.applocker.accessibility.CustomAccessibilityService;
import com.beldezo.app.security.applocker.data.AppLockerPreferences;
import com.beldezo.app.security.applocker.ui.main.LockerMainActivity;
import com.beldezo.app.security.applocker.ui.newpattern.CreateNewPatternActivity;
import com.beldezo.app.security.applocker.ui.permission.LockerPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LockerMainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a fake launcher entry, so a query for ACTION_MAIN with CATEGORY_LAUNCHER through
     * the shadow package manager returns it. The activity name is the package plus ".Main", and
     * nonLocalizedLabel supplies the label without any string resource.
     */
    static void installApp(String packageName, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        // The ApplicationInfo gets the package name as well, because a new ActivityInfo leaves
        // applicationInfo null.
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /**
     * Marks the app's own accessibility service as enabled in the form the platform records. The
     * enabled-services list holds "package/fully.qualified.Class", and the global accessibility
     * flag is set to 1. Both writes go to Robolectric's in-memory secure settings.
     */
    static void enableService() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + CustomAccessibilityService.class.getName());
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
    }

    /**
     * Returns the class the started intent targets. getComponent() is null for an implicit intent,
     * so this helper only suits explicit starts.
     */
    private static String next(IntentForResult started) {
        return started.intent.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForPermissionsAndAPatternThenListsTheApps() {
        installApp("org.example.chat", "Chat");
        installApp("org.example.bank", "Bank");
        // setup() runs create, start, post-create, resume and visible, so the screen has already
        // started its first request by the time get() returns.
        LockerMainActivity screen = Robolectric.buildActivity(LockerMainActivity.class,
                LockerMainActivity.newIntent(app)).setup().get();

        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LockerPermissionActivity.class.getName(), next(started));
        // The service is enabled before the reply is delivered, so whatever the screen checks when
        // the result arrives already sees it on.
        enableService();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);

        started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CreateNewPatternActivity.class.getName(), next(started));
        // Saves the pattern directly into preferences before replying OK, in place of drawing one
        // on the pattern screen.
        new AppLockerPreferences(app).setPattern("00,01,02");
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Runs posted main-looper work, including whatever fills the list, before the list is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Three children: a header row, then one row per fake app. Bank comes before Chat even
        // though Chat was registered first, so the rows are expected in label order.
        assertEquals(3, list.getChildCount());
        assertEquals("选择需要加锁的应用", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Bank", ((TextView) list.getChildAt(1).findViewById(R.id.textViewAppName)).getText().toString());
        assertEquals("Chat", ((TextView) list.getChildAt(2).findViewById(R.id.textViewAppName)).getText().toString());
    }
}
