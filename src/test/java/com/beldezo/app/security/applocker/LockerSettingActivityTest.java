/*
 * Tests the locker settings screen. The lock-type options act as a single choice saved to
 * preferences. Switching the locker off asks for confirmation, then clears state and returns to
 * the main screen. RxJava's io scheduler is replaced with trampoline before anything is built, so
 * database work scheduled on io runs on the calling thread and finishes before the asserts.
 * tearDown removes that hook after each test. The static dialog helper clicks a button by its
 * exact text inside a fragment's view.
 */
package com.beldezo.app.security.applocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beldezo.app.security.applocker.data.AppLockerPreferences;
import com.beldezo.app.security.applocker.data.database.lockedapps.LockedAppsDao;
import com.beldezo.app.security.applocker.ui.main.LockerMainActivity;
import com.beldezo.app.security.applocker.ui.setting.LockerSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class LockerSettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Removes the scheduler override so it cannot carry into later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /** Taps the button with this text in the dialog. */
    static void tapDialogButton(Fragment dialog, String text) {
        // findViewsWithText matches any TextView whose text contains the string, ignoring case.
        // The equals check below keeps only views whose whole text is the label, and each exact
        // match is clicked.
        ArrayList<View> found = new ArrayList<>();
        dialog.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
            }
        }
        // Drains the looper so the click's effects, such as dismissing the dialog and starting
        // activities, run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesTheLockTypeAndTurnsTheLockerOffAfterConfirming() {
        // Set before the DAO and the screen are created, so every io subscription from here on
        // runs synchronously.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LockedAppsDao dao = new LockedAppsDao(app);
        dao.lockApp("org.example.chat");
        AppLockerPreferences preferences = new AppLockerPreferences(app);
        LockerSettingActivity screen = Robolectric.buildActivity(LockerSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CompoundButton locker = screen.findViewById(R.id.switchLocker);
        CompoundButton pattern = screen.findViewById(R.id.lockerPatternOptionCheck);
        // The locker switch starts on and the pattern option starts checked, both read by the
        // screen at creation.
        assertTrue(locker.isChecked());
        assertTrue(pattern.isChecked());

        ((CompoundButton) screen.findViewById(R.id.lockerNumberOptionCheck)).setChecked(true);
        // Checking the number option unchecks the pattern option, and the stored lock type becomes
        // 0.
        assertFalse(pattern.isChecked());
        assertEquals(0, preferences.getLockerType());
        shadowOf(Looper.getMainLooper()).idle();

        locker.setChecked(false);
        // Turning the switch off opens a dialog tagged Confirm. The idle lets its fragment
        // transaction run, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        tapDialogButton(screen.getSupportFragmentManager().findFragmentByTag("Confirm"), "确定");
        // After confirming: the locker is disabled in preferences, all locked apps are removed,
        // the main screen is started, and the settings screen is finishing.
        assertFalse(preferences.isLockerEnable());
        assertTrue(dao.getLockedApps().isEmpty());
        assertEquals(LockerMainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
