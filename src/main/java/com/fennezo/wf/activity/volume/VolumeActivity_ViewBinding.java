/*
 * Binds the five views VolumeActivity marks with @BindView. The one-argument constructor searches
 * under the window's decor view, the other under any root passed in, and each lookup fails when
 * the id is absent or the view is of another type, naming the field. unbind nulls the same five
 * fields, so they must not be used afterwards, and clears the target so a second call throws
 * IllegalStateException.
 */
package com.fennezo.wf.activity.volume;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.utils.uicomponent.widget.CircularLinesProgress;

public class VolumeActivity_ViewBinding implements Unbinder {
  private VolumeActivity target;

  public VolumeActivity_ViewBinding(VolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolumeActivity_ViewBinding(VolumeActivity target, View source) {
    this.target = target;

    target.volumeSuggestList = Utils.findRequiredViewAsType(source, R.id.volume_suggest_list, "field 'volumeSuggestList'", RecyclerView.class);
    target.volumeProgressText = Utils.findRequiredViewAsType(source, R.id.volume_progress_text, "field 'volumeProgressText'", AppCompatTextView.class);
    target.volumeProgress = Utils.findRequiredViewAsType(source, R.id.volume_progress, "field 'volumeProgress'", CircularLinesProgress.class);
    target.volumeImage = Utils.findRequiredViewAsType(source, R.id.volume_image, "field 'volumeImage'", AppCompatImageView.class);
    target.volumeIncreaseText = Utils.findRequiredViewAsType(source, R.id.volume_increase_text, "field 'volumeIncreaseText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be reset after the member is cleared.
    VolumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.volumeSuggestList = null;
    target.volumeProgressText = null;
    target.volumeProgress = null;
    target.volumeImage = null;
    target.volumeIncreaseText = null;
  }
}
