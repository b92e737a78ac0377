/*
 * Binds the four views VirusScanningActivity marks with @BindView. The one-argument constructor
 * searches the window's decor view and the other any root passed in; each lookup fails when the id
 * is missing or the view has another type, naming the field in the message. unbind nulls those
 * fields and clears the target, so a second call throws IllegalStateException.
 */
package com.fennezo.wf.activity.virus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class VirusScanningActivity_ViewBinding implements Unbinder {
    private VirusScanningActivity target;

    public VirusScanningActivity_ViewBinding(VirusScanningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VirusScanningActivity_ViewBinding(VirusScanningActivity target, View source) {
        this.target = target;

        target.virusAnimationView = Utils.findRequiredViewAsType(source, R.id.virus_animation_view, "field 'virusAnimationView'", LottieAnimationView.class);
        target.virusProgress = Utils.findRequiredViewAsType(source, R.id.virus_progress, "field 'virusProgress'", ProgressBar.class);
        target.virusText = Utils.findRequiredViewAsType(source, R.id.virus_text, "field 'virusText'", TextView.class);
        target.virusTitle = Utils.findRequiredViewAsType(source, R.id.virus_title, "field 'virusTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for the field resets after the member is
        // cleared.
        VirusScanningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.virusAnimationView = null;
        target.virusProgress = null;
        target.virusText = null;
        target.virusTitle = null;
    }
}
