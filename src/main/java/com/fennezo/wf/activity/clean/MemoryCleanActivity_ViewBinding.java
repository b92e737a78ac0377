/*
 * Butter Knife binding for MemoryCleanActivity: the constructor looks up the animation view and
 * the two memory text views under the decor view or a given root and assigns them to the
 * activity's fields; unbind clears them.
 */
package com.fennezo.wf.activity.clean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class MemoryCleanActivity_ViewBinding implements Unbinder {
  private MemoryCleanActivity target;

  @UiThread
  public MemoryCleanActivity_ViewBinding(MemoryCleanActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoryCleanActivity_ViewBinding(MemoryCleanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so layout
    // mismatches surface at binding time.
    target.exhaustAnimationView = Utils.findRequiredViewAsType(source, R.id.ram_animation_view, "field 'exhaustAnimationView'", LottieAnimationView.class);
    target.currentMemoryText = Utils.findRequiredViewAsType(source, R.id.current_memory_text, "field 'currentMemoryText'", TextView.class);
    target.currentMemoryUnit = Utils.findRequiredViewAsType(source, R.id.current_memory_unit, "field 'currentMemoryUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoryCleanActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exhaustAnimationView = null;
    target.currentMemoryText = null;
    target.currentMemoryUnit = null;
  }
}
