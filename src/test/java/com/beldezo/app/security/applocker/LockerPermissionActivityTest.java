/*
 * Checks that the permission screen sends the user to two system settings pages, one after the
 * other, and closes with RESULT_OK once both are granted. Usage-stats access starts denied, so
 * there is something to ask for. Each step grants its permission in the shadows and then delivers
 * RESULT_CANCELED. The screen must therefore read the grant state itself rather than trust the
 * result code.
 */
package com.beldezo.app.security.applocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.beldezo.app.security.applocker.ui.permission.LockerPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class LockerPermissionActivityTest {

    @Test
    public void generalProtectionAsksForOverlayAndUsageAccessThenReturnsOk() {
        AppOpsManager ops = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // MODE_IGNORED for this app's uid denies usage access at the start.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        LockerPermissionActivity screen = Robolectric.buildActivity(LockerPermissionActivity.class).setup().get();
        String risk = ((TextView) screen.findViewById(R.id.riskDesc)).getText().toString();
        // The risk line must report a count from 4 to 10. The regex allows one digit from 4 to 9
        // or exactly 10, with any text after it. Passing risk as the message shows the actual text
        // on failure.
        assertTrue(risk, risk.matches("发现([4-9]|10)个应用.*"));

        screen.findViewById(R.id.generalProtectionButton).performClick();
        IntentForResult page = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, page.intent.getAction());
        // Overlay permission is granted only after its page was launched and before that page's
        // result comes back.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        // Lets the screen's reaction to the result, which starts the next page, run before that
        // page is read.
        shadowOf(Looper.getMainLooper()).idle();

        page = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, page.intent.getAction());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        shadowOf(screen).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        // With both permissions granted, the screen finishes with RESULT_OK, even though each
        // settings page replied RESULT_CANCELED.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
