/*
 * Inflates or wraps the security_item_view layout, a CardView root with two required images, and
 * exposes them as typed final fields. The inflate overloads hand the inflated root to bind. bind
 * finds both images by id and throws a NullPointerException naming the first missing one.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class SecurityItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView securityRealTimeImage;

  @NonNull
  public final ImageView securityTitleImage;

  private SecurityItemViewBinding(@NonNull CardView rootView,
      @NonNull ImageView securityRealTimeImage, @NonNull ImageView securityTitleImage) {
    this.rootView = rootView;
    this.securityRealTimeImage = securityRealTimeImage;
    this.securityTitleImage = securityTitleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent or layout params from one, and is not attached. The
    // caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.security_real_time_image;
      ImageView securityRealTimeImage = rootView.findViewById(id);
      if (securityRealTimeImage == null) {
        break missingId;
      }

      id = R.id.security_title_image;
      ImageView securityTitleImage = rootView.findViewById(id);
      if (securityTitleImage == null) {
        break missingId;
      }

      return new SecurityItemViewBinding((CardView) rootView, securityRealTimeImage,
          securityTitleImage);
    }
    // id holds the lookup that returned null, security_real_time_image if both are absent.
    // getResourceName throws Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
