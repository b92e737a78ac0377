/*
 * Follows the finish flow: the animation screen for an event type passes that type on to
 * FinishActivity, which shows the matching result text and an item list. The first test walks from
 * FinishAnimationActivity.start to a tap that opens CleanActivity. The second feeds the list one
 * hand-made item and checks that its button starts the class named in it.
 */
package com.fennezo.wf.activity.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.clean.CleanActivity;
import com.fennezo.wf.activity.MainActivity;
import com.fennezo.wf.adapter.FinishItemAdapter;
import com.fennezo.wf.model.FinishItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    @Test
    public void animationThenFinishScreenForTheEventType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FinishAnimationActivity.start(app, "EVENT_TYPE_CPU");
        FinishAnimationActivity animation = Robolectric.buildActivity(FinishAnimationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // Lottie loads its file on a background thread, then plays on the main looper.
        Intent next = null;
        // Up to 200 rounds of a real 20 ms sleep plus 100 ms of looper time, stopping at the first
        // start the animation makes.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(animation).getNextStartedActivity();
        }
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(animation.isFinishing());

        // Built from the animation's own intent, so the event type it forwarded decides the result
        // text.
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, next).setup().get();
        TextView result = finish.findViewById(R.id.small_title);
        assertEquals(finish.getString(R.string.finish_result_cpu), result.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // For the CPU event, the CPU row is hidden once the idle has run.
        assertEquals(View.GONE, finish.findViewById(R.id.rl_cpu).getVisibility());
        finish.findViewById(R.id.rl_clean).performClick();
        assertEquals(CleanActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        assertTrue(finish.isFinishing());
    }

    @Test
    public void tappedFinishItemOpensTheScreenItNames() {
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FinishActivity.class).putExtra(FinishActivity.EVENT_TYPE, "EVENT_TYPE_CPU")).setup().get();
        RecyclerView list = finish.findViewById(R.id.recyclerView);
        FinishItemAdapter items = new FinishItemAdapter();
        list.setAdapter(items); // laid out before its rows arrive
        shadowOf(Looper.getMainLooper()).idle();
        // The item's last argument is the class name that the tap starts.
        items.updateData(Collections.singletonList(new FinishItemModel(R.drawable.finish_ic_item,
                "title", "content", "go", MainActivity.class.getName())));
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).findViewById(R.id.wifiBottomBtn).performClick();
        Intent next = shadowOf(finish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tap also finishes the screen.
        assertTrue(finish.isFinishing());
    }
}
