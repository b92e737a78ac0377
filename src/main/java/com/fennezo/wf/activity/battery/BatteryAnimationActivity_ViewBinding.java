/*
 * Binds the three views of the battery animation screen into the activity's fields by id, failing
 * when one is missing or of the wrong type; unbind clears them again and may run only once.
 */
package com.fennezo.wf.activity.battery;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class BatteryAnimationActivity_ViewBinding implements Unbinder {
    private BatteryAnimationActivity target;

    public BatteryAnimationActivity_ViewBinding(BatteryAnimationActivity target) {
        // With no source given, lookups run against the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BatteryAnimationActivity_ViewBinding(BatteryAnimationActivity target, View source) {
        this.target = target;

        target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.lav_animation, "field 'cleanAnimation'", LottieAnimationView.class);
        target.batteryProgress = Utils.findRequiredViewAsType(source, R.id.battery_progress, "field 'batteryProgress'", ProgressBar.class);
        target.batteryText = Utils.findRequiredViewAsType(source, R.id.battery_text, "field 'batteryText'", TextView.class);
    }

    @Override
    public void unbind() {
        BatteryAnimationActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cleanAnimation = null;
        target.batteryProgress = null;
        target.batteryText = null;
    }
}
