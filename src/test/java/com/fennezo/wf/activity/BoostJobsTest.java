/*
 * Runs each cleaning and boosting flow from its first screen to the finish screen it hands off to.
 * It checks the EVENT_TYPE extra that tells the finish screen which job ran. setUp swaps RxJava's
 * computation scheduler for a TestScheduler and tearDown restores it, so Rx timers move only when
 * runUntilNext advances that clock. Screens are not chained automatically: open takes the intent
 * the app last started from the application shadow and builds that activity. Each test therefore
 * starts a flow and opens screens in the order the app asks for them. Memory, battery state,
 * installed packages and stored timestamps are set in the shadows before the first screen is
 * built.
 */
package com.fennezo.wf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.battery.BatteryAnimationActivity;
import com.fennezo.wf.activity.battery.BatteryAppListActivity;
import com.fennezo.wf.activity.battery.BatteryOptimizationActivity;
import com.fennezo.wf.activity.clean.MemoryCleanActivity;
import com.fennezo.wf.activity.cool.CPUCoolActivity;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.activity.permission.SecurityCheckActivity;
import com.fennezo.wf.activity.wifi.SpeedUpActivity;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Security check, network speed-up, memory boost, CPU cooling and battery saver, each to the finish screen. */
@RunWith(RobolectricTestRunner.class)
public class BoostJobsTest {

    /**
     * Virtual clock for RxJava computation timers; it starts at zero and moves only when advanced.
     */
    private final TestScheduler clock = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Computation-scheduler lookups after this return the test clock, so timer and interval
        // operators wait for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Starts what the last start asked for, as the system would. */
    private <T extends Activity> T open(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one
        // start. The assert fails at once if the app started something else.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets timers, animations and Lottie's loading thread run until the screen starts the next one. */
    private Intent runUntilNext() throws InterruptedException {
        // Polls for up to 30 seconds of real time. Each round sleeps 10 ms for background threads,
        // moves the Rx clock 100 ms and runs the main looper 100 ms ahead, so Rx timers and
        // Handler delays advance together. For example, a 3-second Rx timer fires after about 30
        // rounds.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            // peek leaves the intent queued, so a following open can still take it.
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Null means nothing was started within the limit; assertEndsOn turns that into a failure.
        return null;
    }

    private void assertEndsOn(Class<?> type, String eventType) throws InterruptedException {
        Intent next = runUntilNext();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(eventType, next.getStringExtra("EVENT_TYPE"));
    }

    @Test
    public void securityCheckRunsSixChecksThenFinishes() throws Exception {
        SecurityCheckActivity.start(app);
        open(SecurityCheckActivity.class);
        assertEndsOn(FinishAnimationActivity.class, "EVENT_TYPE_SECURITY_CHECK");
    }

    @Test
    public void networkSpeedUpEndsOnFinishScreen() throws Exception {
        SpeedUpActivity.start(app);
        open(SpeedUpActivity.class);
        assertEndsOn(FinishActivity.class, "EVENT_TYPE_NETWORK_SPEED");
    }

    @Test
    public void memoryBoostShowsAvailableMemoryThenFinishes() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 512 shifted left by 20 bits is 536,870,912 bytes.
        memory.availMem = 512L << 20;
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setMemoryInfo(memory);
        app.startActivity(new Intent(app, MemoryCleanActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        MemoryCleanActivity screen = open(MemoryCleanActivity.class);
        TextView memoryText = screen.findViewById(R.id.current_memory_text);
        TextView unit = screen.findViewById(R.id.current_memory_unit);
        // The screen splits the size into a number and a unit. Joined with a space, they must
        // equal the platform formatter's output in upper case, so the screen has to use the same
        // rounding and units.
        assertEquals(Formatter.formatShortFileSize(app, memory.availMem).toUpperCase(),
                memoryText.getText() + " " + unit.getText());
        assertEndsOn(FinishAnimationActivity.class, "EVENT_TYPE_DAILY_SPEED");
    }

    @Test
    public void cpuCoolingCountsTheTemperatureDownThenFinishes() throws Exception {
        // The stored 40 is expected back as "40.0" in the temperature string.
        AppCacheHelper.updateCurrentTemperature(app, 40f);
        app.startActivity(new Intent(app, CPUCoolActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        CPUCoolActivity screen = open(CPUCoolActivity.class);
        TextView temperature = screen.findViewById(R.id.text_temperature);
        assertEquals(screen.getString(R.string.cooling_temperature_text, "40.0"), temperature.getText().toString());
        assertEndsOn(FinishActivity.class, "EVENT_TYPE_CPU");
        // Once the flow has finished, the shown value, with the degree sign stripped, must have
        // dropped below 40.
        float cooled = Float.parseFloat(temperature.getText().toString().replace("℃", ""));
        assertTrue(cooled < 40f);
    }

    @Test
    public void batterySaverReadsTheBatteryListsAppsAndFinishes() throws Exception {
        // A sticky broadcast stays stored, so any later lookup of the battery-changed intent gets
        // these extras. Level 55 of scale 100 gives 55%. Temperature is in tenths of a degree, so
        // 320 shows as 32.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 320)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // One extra installed package, which the list screen reports as the single app found.
        shadowOf(app.getPackageManager()).installPackage(game);

        BatteryOptimizationActivity.start(app);
        BatteryOptimizationActivity optimization = open(BatteryOptimizationActivity.class);
        assertEquals("55%", ((TextView) optimization.findViewById(R.id.tv_battery_num)).getText().toString());
        assertEquals("32 ℃", ((TextView) optimization.findViewById(R.id.tv_temperature)).getText().toString());
        assertEquals("充电", ((TextView) optimization.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("健康", ((TextView) optimization.findViewById(R.id.tv_health)).getText().toString());

        optimization.findViewById(R.id.btn_battery).performClick();
        BatteryAppListActivity list = open(BatteryAppListActivity.class);
        // The list fills in asynchronously. The loop polls up to 100 times at 20 ms, about 2
        // seconds, until its layout is visible, idling the looper each time so posted results are
        // applied.
        for (int i = 0; i < 100 && list.findViewById(R.id.ll_layout).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("已为您查找到1个应用正在偷偷耗电", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());

        list.findViewById(R.id.uninstall).performClick();
        open(BatteryAnimationActivity.class);
        assertEndsOn(FinishAnimationActivity.class, "EVENT_TYPE_BATTERY");
    }

    @Test
    public void batterySaverWithinThirtyMinutesGoesStraightToFinishScreen() {
        // With the last run stamped now, starting the optimization screen starts the finish screen
        // instead, so that intent is read straight from the queue.
        SharePreferenceUtil.put(app, "SP_BATTERY_30_MINUTE", System.currentTimeMillis());
        BatteryOptimizationActivity.start(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
    }
}
