/*
 * Connects a CleanAnimationActivity to its Lottie animation view by id. unbind clears that field,
 * and a second call throws because the target is already gone.
 */
package com.fennezo.wf.activity.clean;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class CleanAnimationActivity_ViewBinding implements Unbinder {
  private CleanAnimationActivity target;

  public CleanAnimationActivity_ViewBinding(CleanAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CleanAnimationActivity_ViewBinding(CleanAnimationActivity target, View source) {
    this.target = target;

    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.lav_animation, "field 'cleanAnimation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    CleanAnimationActivity target = this.target;
    // A null target means these bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cleanAnimation = null;
  }
}
