/*
 * Registers a receiver on the owning activity for the volume broadcast, so registerReceiver and
 * unregisterReceiver must be called in pairs on the same instance. Only changes to the music
 * stream reach the listener, as a percentage computed by VolumeControlHelper.percent.
 */
package com.fennezo.wf.utils.audio;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Follows the system's volume-changed broadcast and reports the media volume as a percentage.
 */
public class VolumeChangeObserver {

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    private final Activity activity;
    private final AudioManager audioManager;
    private VolumeChangeListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing stream extra reads as -1, which never equals STREAM_MUSIC, so such
            // broadcasts are ignored. Events that arrive while no listener is set are dropped.
            if (listener != null && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                // Reports the current level rather than a value from the broadcast, e.g. level 7
                // of max 15 reports 46.
                listener.onVolumeChanged(VolumeControlHelper.percent(audioManager));
            }
        }
    };

    public VolumeChangeObserver(Activity activity) {
        this.activity = activity;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolumeChangeListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    public void registerReceiver() {
        activity.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterReceiver() {
        // Calling this without an earlier registerReceiver throws IllegalArgumentException.
        activity.unregisterReceiver(receiver);
    }
}
