/*
 * Converts between the music stream's level and a 0–100 percentage. It can also raise the stream
 * to its maximum after saving the old level through SharePreferenceUtil, so that resetSystemVolume
 * can restore it later.
 */
package com.fennezo.wf.utils.audio;

import android.content.Context;
import android.media.AudioManager;

import com.fennezo.wf.utils.SharePreferenceUtil;

/**
 * The media volume as a percentage, and switching it to the maximum and back.
 */
public class VolumeControlHelper {

    private static final String SP_VOLUME_BEFORE_MAX = "SP_VOLUME_BEFORE_MAX";
    private final Context context;
    private final AudioManager audioManager;

    public VolumeControlHelper(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    static int percent(AudioManager audioManager) {
        // Integer division rounds down, e.g. level 3 of max 7 gives 300 / 7 = 42.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int get100CurrentVolume() {
        return percent(audioManager);
    }

    public void set100CurrentVolume(int percent) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Rounds to the nearest level, e.g. 50 percent of max 15 gives 7.5, which is set as 8.
        // Flag 0 means no volume panel is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(max * percent / 100f), 0);
    }

    /**
     * Keeps the current volume for resetSystemVolume, then sets the maximum.
     */
    public void setMaxSystemVolume() {
        // Stored as an Integer, so any read of this key needs an int default.
        SharePreferenceUtil.put(context, SP_VOLUME_BEFORE_MAX, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }

    public void resetSystemVolume() {
        // With nothing saved, the default is the current level, so the volume stays as it is. The
        // saved value is never cleared, so each later reset returns to it again.
        int before = (int) SharePreferenceUtil.get(context, SP_VOLUME_BEFORE_MAX, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, before, 0);
    }
}
