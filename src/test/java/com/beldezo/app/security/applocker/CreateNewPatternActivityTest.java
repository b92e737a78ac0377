/*
 * Drives the pattern creation screen with synthetic touches: draw walks a finger over dot centers,
 * and the test checks the prompts for first draw, confirm and mismatch, then that a pattern drawn
 * twice alike is saved and ends the screen with RESULT_OK.
 */
package com.beldezo.app.security.applocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.beldezo.app.security.applocker.data.AppLockerPreferences;
import com.beldezo.app.security.applocker.ui.newpattern.CreateNewPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateNewPatternActivityTest {

    /** Drags a finger over the dots (0 to 8, row by row) of the pattern view on the screen. */
    static void draw(Activity screen, int... dots) {
        // Runs queued main-thread work before the touches, and again after them so callbacks
        // posted by the gesture have run before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        PatternLockView view = screen.findViewById(R.id.patternLockView);
        // One event per dot plus a final one: DOWN on the first dot, MOVE on the rest, UP repeated
        // on the last.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Dot 5 is column 2, row 1, so it is touched at 2.5/3 of the width and 1.5/3 of the
            // height.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    view.getWidth() * (dot % 3 + 0.5f) / 3, view.getHeight() * (dot / 3 + 0.5f) / 3, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String prompt(Activity screen) {
        return ((TextView) screen.findViewById(R.id.textViewPrompt)).getText().toString();
    }

    @Test
    public void storesAPatternDrawnTwiceAlike() {
        CreateNewPatternActivity screen = Robolectric.buildActivity(CreateNewPatternActivity.class).setup().get();
        assertEquals("请绘制解锁图案", prompt(screen));
        draw(screen, 0, 1, 2, 5);
        assertEquals("请再次绘制以确认", prompt(screen));
        draw(screen, 0, 4, 8);
        assertEquals("两次图案不一致，请重新绘制", prompt(screen));
        assertFalse(screen.isFinishing());

        draw(screen, 0, 1, 2, 5);
        draw(screen, 0, 1, 2, 5);
        // After the mismatch the next draw starts over; the expected string pairs each dot's row
        // and column, so dot 5 shows as 12.
        assertEquals("00,01,02,12", new AppLockerPreferences(screen).getPattern());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
