/*
 * Checks locking end to end: it stores a pattern and a question, locks an app from the main list,
 * feeds window events to the accessibility service and then drives the overlay it starts. Each
 * bringToFront consumes the service's next started activity, so a null result means that event
 * started nothing.
 */
package com.beldezo.app.security.applocker;

import static com.beldezo.app.security.applocker.CreateNewPatternActivityTest.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.app.security.applocker.accessibility.CustomAccessibilityService;
import com.beldezo.app.security.applocker.data.AppLockerPreferences;
import com.beldezo.app.security.applocker.ui.main.LockerMainActivity;
import com.beldezo.app.security.applocker.ui.overlay.activity.OverlayValidationActivity;
import com.beldezo.app.security.applocker.ui.question.LockerQuestionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class LockFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Undoes the scheduler override set in the test so later tests get the real IO scheduler.
        RxJavaPlugins.reset();
    }

    private static Intent bringToFront(CustomAccessibilityService service, String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
        return shadowOf(service).getNextStartedActivity();
    }

    @Test
    public void aLockedAppInFrontIsCoveredUntilTheRightPatternIsDrawn() {
        // Rx work scheduled on IO runs synchronously on the calling thread, within the idle calls
        // below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LockerMainActivityTest.installApp("org.example.chat", "Chat");
        LockerMainActivityTest.enableService();
        // The same pattern the creation test stores for dots 0, 1, 2, 5; drawing those dots on the
        // overlay is the right answer.
        new AppLockerPreferences(app).setPattern("00,01,02,12");
        new AppLockerPreferences(app).setQuestion(0, "北京");
        LockerMainActivity main = Robolectric.buildActivity(LockerMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The second child row of the list is used; its lock icon reports the locked state through
        // isSelected.
        View lock = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.imageViewLock);
        lock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.isSelected());

        CustomAccessibilityService service = Robolectric.setupService(CustomAccessibilityService.class);
        Intent shown = bringToFront(service, "org.example.chat");
        assertEquals(OverlayValidationActivity.class.getName(), shown.getComponent().getClassName());
        // Switching to this app's own package starts nothing, and bringing the locked app up again
        // starts no second overlay.
        assertNull(bringToFront(service, app.getPackageName()));
        assertNull(bringToFront(service, "org.example.chat"));

        // The overlay is built from the very intent the service started, so it gets whatever
        // extras the service put in.
        OverlayValidationActivity overlay = Robolectric.buildActivity(OverlayValidationActivity.class, shown).setup().get();
        TextView prompt = overlay.findViewById(R.id.textViewPrompt);
        draw(overlay, 0, 4, 8);
        assertEquals("图案错误，请重试", prompt.getText().toString());
        assertFalse(overlay.isFinishing());

        assertEquals(View.VISIBLE, overlay.findViewById(R.id.forgotPassword).getVisibility());
        overlay.findViewById(R.id.forgotPassword).performClick();
        assertEquals(LockerQuestionActivity.class.getName(),
                shadowOf(overlay).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // After a failed try the right pattern still unlocks: the overlay finishes with RESULT_OK.
        draw(overlay, 0, 1, 2, 5);
        assertTrue(overlay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(overlay).getResultCode());
    }
}
