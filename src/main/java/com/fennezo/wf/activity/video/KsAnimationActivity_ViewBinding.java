/*
 * Looks up the animation view, progress bar and percentage label for KsAnimationActivity, which
 * has no click handlers to wire, and nulls those fields on unbind. A second unbind throws because
 * the target reference is cleared first.
 */
package com.fennezo.wf.activity.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class KsAnimationActivity_ViewBinding implements Unbinder {
  private KsAnimationActivity target;

  public KsAnimationActivity_ViewBinding(KsAnimationActivity target) {
    // Binding against the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public KsAnimationActivity_ViewBinding(KsAnimationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'cleanAnimation'", LottieAnimationView.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", ProgressBar.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'videoText'", TextView.class);
  }

  @Override
  public void unbind() {
    KsAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cleanAnimation = null;
    target.videoProgress = null;
    target.videoText = null;
  }
}
