/*
 * Binds layout activity_view_preview, a RelativeLayout root holding an ImageView and a JzvdStd
 * video view, to typed fields. An instance comes from inflate, which calls bind, or from bind
 * directly; both throw if either child id is missing from the tree.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.fennezo.wf.R;

public final class ActivityViewPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final JzvdStd jzVideo;

  private ActivityViewPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.image = image;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as the single-argument inflate passes, yields a root without parent layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The view found under jz_video must be a JzvdStd or a subclass; any other type fails the
      // cast before the null check.
      id = R.id.jz_video;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      return new ActivityViewPreviewBinding((RelativeLayout) rootView, image, jzVideo);
    }
    // At this point id is R.id.image or R.id.jz_video, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
