/*
 * Gives typed access to the children of the activity_notification layout, so callers don't need
 * their own findViewById calls. Either inflate overload builds the tree from that layout and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * all eight required children by ID and constructs the object only once each one is found, so
 * every public field is non-null. The root stays private and getRoot returns it as the FrameLayout
 * it was cast to in bind.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClearNotification;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final RelativeLayout fadsNativeLayout;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LRecyclerView lrvNotification;

  @NonNull
  public final Button requestPermission;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; the references are stored as given.
   */
  private ActivityNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnClearNotification, @NonNull RelativeLayout fadsLayout,
      @NonNull RelativeLayout fadsNativeLayout, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llNoPermission, @NonNull LinearLayout llPermission,
      @NonNull LRecyclerView lrvNotification, @NonNull Button requestPermission) {
    this.rootView = rootView;
    this.btnClearNotification = btnClearNotification;
    this.fadsLayout = fadsLayout;
    this.fadsNativeLayout = fadsNativeLayout;
    this.llNoData = llNoData;
    this.llNoPermission = llNoPermission;
    this.llPermission = llPermission;
    this.lrvNotification = lrvNotification;
    this.requestPermission = requestPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root; attaching happens by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first child that was
    // absent.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both ll_no_data and
      // request_permission were absent, only ll_no_data would appear in the exception.
      id = R.id.btn_clear_notification;
      Button btnClearNotification = rootView.findViewById(id);
      if (btnClearNotification == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.fadsNativeLayout;
      RelativeLayout fadsNativeLayout = rootView.findViewById(id);
      if (fadsNativeLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = rootView.findViewById(id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.lrv_notification;
      LRecyclerView lrvNotification = rootView.findViewById(id);
      if (lrvNotification == null) {
        break missingId;
      }

      id = R.id.request_permission;
      Button requestPermission = rootView.findViewById(id);
      if (requestPermission == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the given
      // root is not a FrameLayout, for example when a child is passed instead of the inflated
      // root.
      return new ActivityNotificationBinding((FrameLayout) rootView, btnClearNotification,
          fadsLayout, fadsNativeLayout, llNoData, llNoPermission, llPermission, lrvNotification,
          requestPermission);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // which the caller receives as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
