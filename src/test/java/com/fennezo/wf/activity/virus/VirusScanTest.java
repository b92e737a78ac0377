/*
 * Robolectric tests for the virus scan. Before each test, 11 fake packages are installed so the
 * scan has app names to show. scan() starts the scanning screen, pumps the main looper in small
 * real-time steps until some activity start is queued, and records any title naming a package. The
 * tests then follow that intent: either into the risk list, handled row by row and then all at
 * once, or straight to the finish screen when a kill time was already recorded. The last test
 * checks that timer ticks piling up on a busy main thread start the next screen only once.
 */
package com.fennezo.wf.activity.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;
import com.shouhuclean.adsstatebaidupit.temp.IAccessibilityService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class VirusScanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keeps the last title that contained a package name. If no such title is seen, it stays ""
     * and fails the startsWith check.
     */
    private String named = "";

    @Before
    public void installApps() {
        // The packages are named org.example.app0 to org.example.app10, and each carries an
        // ApplicationInfo with the same package name.
        for (int i = 0; i < 11; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.example.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** Runs the scan's timer ticks on the main looper until the scan starts its next screen. */
    private Intent scan() throws InterruptedException {
        VirusScanningActivity.start(app);
        Activity scanning = Robolectric.buildActivity(VirusScanningActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView title = scanning.findViewById(R.id.virus_title);
        // The loop runs at most 2000 rounds of 5 ms sleep plus 50 ms of looper time, and ends as
        // soon as any start is queued. If none ever is, the null returned below makes the caller
        // fail.
        for (int i = 0; i < 2000 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (title.getText().toString().contains("org.example.app")) {
                named = title.getText().toString();
            }
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * position is a child index among the laid-out rows, not an adapter position. The idle runs
     * whatever the click posted.
     */
    private void tapRow(RecyclerView rows, int position) {
        rows.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanNamesAppsThenRisksAreHandledOneByOneAndAll() throws Exception {
        Intent next = scan();
        assertTrue(named, named.startsWith("正在扫描：org.example.app"));
        assertEquals(VirusKillingActivity.class.getName(), next.getComponent().getClassName());

        VirusKillingActivity killing = Robolectric.buildActivity(VirusKillingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView risks = killing.findViewById(R.id.risk_text);
        RecyclerView rows = killing.findViewById(R.id.rv);
        // The list starts with five risks across four visible rows.
        assertEquals("共5项风险待处理", risks.getText().toString());
        assertEquals(4, rows.getChildCount());

        // Both taps hit index 1. After the first, the row that moves into that slot is tapped,
        // leaving one risk in two rows.
        tapRow(rows, 1);
        tapRow(rows, 1);
        assertEquals("共1项风险待处理", risks.getText().toString());
        assertEquals(2, rows.getChildCount());

        // Marking this app's IAccessibilityService as enabled in secure settings means the
        // deal-all path reads accessibility as switched on.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + IAccessibilityService.class.getName());
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        killing.findViewById(R.id.deal_all_btn).performClick();
        // Four seconds of looper time let the delayed steps after deal-all reach the finish
        // animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishAnimationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EVENT_TYPE_VIRUS", next.getStringExtra("EVENT_TYPE"));
    }

    @Test
    public void noScanDueGoesStraightToTheFinishScreen() throws Exception {
        // With a kill time recorded beforehand, the scan skips the risk list and opens
        // FinishActivity directly.
        AppCacheHelper.updateNextKillingVirusTime(app);
        Intent next = scan();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EVENT_TYPE_VIRUS", next.getStringExtra("EVENT_TYPE"));
    }

    @Test
    public void ticksQueuedBehindABusyMainThreadOpenTheNextScreenOnce() throws Exception {
        AppCacheHelper.updateNextKillingVirusTime(app);
        VirusScanningActivity.start(app);
        Activity scanning = Robolectric.buildActivity(VirusScanningActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ProgressBar bar = scanning.findViewById(R.id.virus_progress);
        // The test advances in the same steps as scan() until the bar is almost full.
        while (bar.getProgress() < 99) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Thread.sleep(400); // the main thread lags: several ticks wait in its queue
        // A single idle runs every queued tick at once. The second getNextStartedActivity
        // returning null proves only one start came out of them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
