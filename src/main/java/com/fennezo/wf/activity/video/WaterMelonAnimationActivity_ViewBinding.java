/*
 * Binds the animation view, progress bar and percentage text of WaterMelonAnimationActivity from a
 * root view, and clears those fields on unbind.
 */
package com.fennezo.wf.activity.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class WaterMelonAnimationActivity_ViewBinding implements Unbinder {
    private WaterMelonAnimationActivity target;

    public WaterMelonAnimationActivity_ViewBinding(WaterMelonAnimationActivity target) {
        // Falls back to the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public WaterMelonAnimationActivity_ViewBinding(WaterMelonAnimationActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view type throws during binding
        // instead of later.
        target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'cleanAnimation'", LottieAnimationView.class);
        target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", ProgressBar.class);
        target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'videoText'", TextView.class);
    }

    @Override
    public void unbind() {
        WaterMelonAnimationActivity target = this.target;
        // Since the first unbind nulls target, calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cleanAnimation = null;
        target.videoProgress = null;
        target.videoText = null;
    }
}
