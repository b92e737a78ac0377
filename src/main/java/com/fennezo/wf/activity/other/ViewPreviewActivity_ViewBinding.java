/*
 * Binds the preview activity's two views by id and clears them again on unbind. A missing or
 * wrongly typed view makes construction throw, naming the field. The one-argument constructor
 * searches the window's decor view.
 */
package com.fennezo.wf.activity.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.fennezo.wf.R;

public class ViewPreviewActivity_ViewBinding implements Unbinder {
  private ViewPreviewActivity target;

  @UiThread
  public ViewPreviewActivity_ViewBinding(ViewPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPreviewActivity_ViewBinding(ViewPreviewActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'videoView'", JzvdStd.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind hits the check above.
    this.target = null;

    target.videoView = null;
    target.image = null;
  }
}
