/*
 * Covers the charging panel reached from the toolbox tab and the border colour of the two gradient
 * views. The first test walks from MainActivity's third tab to ToolsBoxActivity and feeds it a
 * hand-made battery broadcast. The second checks that setting the fill and width after the stroke
 * colour leaves the drawn border red.
 */
package com.fennezo.wf.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.fennezo.wf.R;
import com.google.android.material.tabs.TabLayout;
import com.tools.global.view.GradientTextView;
import com.tools.global.view.GradientView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGradientDrawable;

@RunWith(RobolectricTestRunner.class)
public class ToolBoxFragmentTest {

    @Test
    public void chargeButtonOpensChargingPanelFedByBatteryBroadcast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Lets the page of the third tab, selected at index 2 just above, attach its views before
        // the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_tools_4).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("充电", next.getStringExtra("KEY_VALUE"));
        ToolsBoxActivity tools = Robolectric.buildActivity(ToolsBoxActivity.class, next).setup().get();
        // Level 45 out of a scale of 50 gives 45 / 50 = 90 %. The temperature extra is in tenths
        // of a degree, so 305 shows as 30 ℃. The broadcast is delivered on the idle below.
        tools.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("90%", text(tools, R.id.battery_level));
        assertEquals("30 ℃", text(tools, R.id.tv_temperature));
        assertEquals("充电", text(tools, R.id.tv_status));
        assertEquals("健康", text(tools, R.id.tv_health));
    }

    @Test
    public void borderKeepsItsColourWhenTheFillChanges() {
        GradientTextView label = new GradientTextView(RuntimeEnvironment.getApplication());
        label.setStrokeColor(Color.RED);
        label.setShapeBgColor(Color.BLUE);
        label.setStrokeWidth(3);
        GradientView panel = new GradientView(RuntimeEnvironment.getApplication());
        panel.setStrokeColor(Color.RED);
        panel.setShapeBgColor(Color.BLUE);
        panel.setStrokeWidth(3);
        // The shadow reports the stroke colour the background drawable holds after the later fill
        // and width calls.
        assertEquals(Color.RED, ((ShadowGradientDrawable) Shadow.extract(label.getBackground())).getStrokeColor());
        assertEquals(Color.RED, ((ShadowGradientDrawable) Shadow.extract(panel.getBackground())).getStrokeColor());
    }

    /**
     * Reads the current text of the TextView with this id.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
