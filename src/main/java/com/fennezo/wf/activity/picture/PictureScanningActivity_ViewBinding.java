/*
 * Binds the scanning animation view and the size text of a PictureScanningActivity by view id with
 * ButterKnife, and clears both fields on unbind.
 */
package com.fennezo.wf.activity.picture;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class PictureScanningActivity_ViewBinding implements Unbinder {
  private PictureScanningActivity target;

  public PictureScanningActivity_ViewBinding(PictureScanningActivity target) {
    // The window's decor view is the search root, so lookups only succeed after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public PictureScanningActivity_ViewBinding(PictureScanningActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw.
    target.imageScanningAnimationView = Utils.findRequiredViewAsType(source, R.id.image_scanning_animation_view, "field 'imageScanningAnimationView'", LottieAnimationView.class);
    target.textScannedSize = Utils.findRequiredViewAsType(source, R.id.text_scanned_size, "field 'textScannedSize'", TextView.class);
  }

  @Override
  public void unbind() {
    PictureScanningActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageScanningAnimationView = null;
    target.textScannedSize = null;
  }
}
