/*
 * Binds the activity_rubbish_header layout, whose root is a LinearLayout, to three required
 * children: the llSize container and the totalSize and totalUnit text views. inflate builds the
 * tree and passes its root to bind, which looks the children up in declaration order. A binding is
 * constructed only when all three are present, and the first absent one is reported by name.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityRubbishHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final TextView totalUnit;

  /**
   * totalSize and totalUnit are both TextView and passed by position, so swapping them at the call
   * in bind would compile but mislabel the fields.
   */
  private ActivityRubbishHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSize, @NonNull TextView totalSize, @NonNull TextView totalUnit) {
    this.rootView = rootView;
    this.llSize = llSize;
    this.totalSize = totalSize;
    this.totalUnit = totalUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubbishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubbishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rubbish_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubbishHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set, so the exception below names the child that
    // ended the search.
    missingId: {
      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.total_size;
      TextView totalSize = rootView.findViewById(id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.total_unit;
      TextView totalUnit = rootView.findViewById(id);
      if (totalUnit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new ActivityRubbishHeaderBinding((LinearLayout) rootView, llSize, totalSize,
          totalUnit);
    }
    // The NullPointerException carries the missing view's resource name rather than its raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
