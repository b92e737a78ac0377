/*
 * Butter Knife binding for CPUCoolActivity: the constructor assigns the windmill animation view
 * and the temperature text view from the decor view or a given root, and unbind clears them.
 */
package com.fennezo.wf.activity.cool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class CPUCoolActivity_ViewBinding implements Unbinder {
  private CPUCoolActivity target;

  @UiThread
  public CPUCoolActivity_ViewBinding(CPUCoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CPUCoolActivity_ViewBinding(CPUCoolActivity target, View source) {
    this.target = target;

    // Fails when either id is missing or has another view type, so layout mismatches surface at
    // binding time.
    target.windmillAnimView = Utils.findRequiredViewAsType(source, R.id.windmill_animation_view, "field 'windmillAnimView'", LottieAnimationView.class);
    target.textTemperature = Utils.findRequiredViewAsType(source, R.id.text_temperature, "field 'textTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPUCoolActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.windmillAnimView = null;
    target.textTemperature = null;
  }
}
