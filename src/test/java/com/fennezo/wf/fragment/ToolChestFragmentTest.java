/*
 * Robolectric test of the tool tab, the second tab of MainActivity. Every section title and tile
 * label must be found shown in the tool list, and the app-lock tile must start LockerMainActivity.
 */
package com.fennezo.wf.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldezo.app.security.applocker.ui.main.LockerMainActivity;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ToolChestFragmentTest {
    private MainActivity main;

    @After
    public void tearDown() {
        main.getSupportFragmentManager().getFragments().forEach(f -> EventBus.getDefault().unregister(f));
    }

    @Test
    public void toolTabShowsSectionsAndTilesAndTheLockerTileOpensTheLocker() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();

        View page = main.findViewById(R.id.tool_entry_list);
        for (String text : new String[]{"深度清理", "强力加速", "推荐工具", "微信清理", "通知栏管理", "应用管理", "超强省电", "应用锁"}) {
            assertNotNull(text, find(page, text));
        }
        View tile = find(page, "应用锁");
        // The label itself may have no click listener, so the walk climbs to the first ancestor
        // that handles the click.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        assertEquals(LockerMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Searches depth-first from view and returns the first shown TextView whose text matches
     * exactly, or null when none matches. contentEquals compares only the characters, so styled
     * text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
