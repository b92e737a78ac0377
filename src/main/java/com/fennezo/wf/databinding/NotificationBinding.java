/*
 * Inflates or wraps the notification layout and keeps its image view plus the LinearLayout root.
 * Here the root doubles as the notificationLayout field, so bind performs only one id lookup. It
 * then either returns the holder or throws a NullPointerException naming the missing image id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final LinearLayout notificationLayout;

  private NotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationImageView, @NonNull LinearLayout notificationLayout) {
    this.rootView = rootView;
    this.notificationImageView = notificationImageView;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notificationImageView;
      ImageView notificationImageView = rootView.findViewById(id);
      if (notificationImageView == null) {
        break missingId;
      }

      // notificationLayout is not searched for. It is the root view itself, so getRoot() and this
      // field refer to the same object, and a wrong root type surfaces as a ClassCastException
      // here.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      return new NotificationBinding((LinearLayout) rootView, notificationImageView,
          notificationLayout);
    }
    // id is set only once above, so the error message can only ever name notificationImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
