/*
 * Robolectric tests for the volume screen. Before each test the music stream is set to 6 of a
 * maximum of 15. The first test, with notification-policy access granted, checks the shown
 * percentage, then follows a volume-change broadcast. It applies a suggestion and toggles the max
 * button twice. The second test, without access, expects the max button to open the system
 * settings page and leave the volume alone.
 */
package com.fennezo.wf.activity.volume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;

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
public class VolumeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private VolumeActivity screen;

    @Before
    public void setUp() {
        // 6/15 is shown as "40%", and later 9/15 as "60%".
        shadowOf(audio).setStreamMaxVolume(15);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
    }

    private void open() {
        screen = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        // Runs anything the screen posted during setup before the first read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shownVolume() {
        return ((TextView) screen.findViewById(R.id.volume_progress_text)).getText().toString();
    }

    private void tapMaxButton() {
        // Advances the looper clock by one second before each tap, so two taps in a row are a
        // second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.max_volume).performClick();
    }

    @Test
    public void showsFollowsAndSwitchesTheVolume() {
        // With access granted, the max button changes the volume instead of opening the settings
        // page that the second test expects.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        open();
        assertEquals("40%", shownVolume());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        // The volume is changed behind the screen's back. The test then sends the action and
        // stream-type extra by their string names, and the screen must re-read the volume.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60%", shownVolume());

        RecyclerView suggestions = screen.findViewById(R.id.volume_suggest_list);
        // The third suggestion's button sets the music stream to 3 of 15.
        suggestions.getChildAt(2).findViewById(R.id.suggest_use).performClick();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The first tap raises the volume to the stream maximum. The second restores 3, the level
        // before the first tap.
        tapMaxButton();
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        tapMaxButton();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void maxButtonWithoutAccessOpensTheSystemPage() {
        open();
        tapMaxButton();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());
        // The volume is still the 6 set in setUp.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
