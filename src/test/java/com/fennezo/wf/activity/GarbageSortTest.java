/*
 * Opens the tools box on its sorting page through the KEY_VALUE extra, and checks which category
 * titles the page shows as category tabs and a sample item are tapped. The text helper comes from
 * ToolBoxFragmentTest. The last step detaches and reattaches the page fragment so its view is
 * rebuilt, then checks that the rebuilt view shows the first category's title.
 */
package com.fennezo.wf.activity;

import static com.fennezo.wf.activity.ToolBoxFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fennezo.wf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GarbageSortTest {

    @Test
    public void categoryAndSampleItemShowTheirCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolsBoxActivity.class)
                .putExtra("KEY_VALUE", "垃圾分类");
        ToolsBoxActivity tools = Robolectric.buildActivity(ToolsBoxActivity.class, intent).setup().get();
        assertEquals("常见可回收物", text(tools, R.id.top_title));

        // Tapping a category tab changes the bottom title.
        tools.findViewById(R.id.ll_garbage_dry).performClick();
        assertEquals("干垃圾投放要求", text(tools, R.id.bottom_title));

        // A sample item switches the top title to that item's category once the posted update has
        // run on the looper.
        tools.findViewById(R.id.tv_2).performClick(); // 电池
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("常见有害垃圾", text(tools, R.id.top_title));

        // back to the first category, then the page's view is made anew (as on return from the back stack)
        tools.findViewById(R.id.ll_garbage_can_use).performClick();
        Fragment page = tools.getSupportFragmentManager().getFragments().get(0);
        // commitNow runs each transaction at once, so the view is destroyed and recreated before
        // the assertion.
        tools.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        tools.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals("常见可回收物", text(tools, R.id.top_title));
    }
}
