/*
 * Robolectric tests of the push wake-up paths. TestActivity must leave KEY_IS_GE_TUI_WAKE_UP set
 * to true, a wake-up event must log its channel and step as JSON under the Bi tag, and the
 * vertical native ad page must finish when its close button is tapped.
 */
package com.fennezo.wf.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.ads.VerticalNativeActivity;
import com.fennezo.wf.bi.track.keepalive.WakeupEventHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void pushWakeUpPageSetsTheFlag() {
        Robolectric.buildActivity(TestActivity.class).setup();
        // The flag is read back from the shared preferences file mmkv.default, where the test
        // expects the app's key-value store to keep it.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
                .getBoolean("KEY_IS_GE_TUI_WAKE_UP", false));
    }

    @Test
    public void wakeUpEventCarriesChannelAndStep() {
        WakeupEventHelper.trackWakeupEvent("getui", "open");
        String logged = ShadowLog.getLogsForTag("Bi").get(0).msg;
        assertTrue(logged, logged.contains("\"wakeup_channel\":\"getui\"") && logged.contains("\"wakeup_step\":\"open\""));
    }

    @Test
    public void nativeAdPageOpensAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        // The page is started from the application context, so the intent is recorded on the
        // application's shadow rather than on an activity's.
        VerticalNativeActivity.start(app);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VerticalNativeActivity page = Robolectric.buildActivity(VerticalNativeActivity.class, intent).setup().get();
        page.findViewById(R.id.close).performClick();
        assertTrue(page.isFinishing());
    }
}
