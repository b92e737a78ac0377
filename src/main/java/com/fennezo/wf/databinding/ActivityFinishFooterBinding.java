/*
 * Binds the finish footer layout, whose RelativeLayout root holds one required ads container. The
 * inflate overloads build the tree and pass it to bind, which returns the instance or throws,
 * naming the missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityFinishFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  private ActivityFinishFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the optional addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finish_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Uses the id adsLayout, which is a distinct resource from the ads_layout id looked up by
      // the lack-permission binding.
      id = R.id.adsLayout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws after the lookup has already
      // succeeded.
      return new ActivityFinishFooterBinding((RelativeLayout) rootView, adsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
