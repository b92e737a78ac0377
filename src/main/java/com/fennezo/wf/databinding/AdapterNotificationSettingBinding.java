/*
 * Binds the adapter_notification_setting layout: a LinearLayout root with a FixRecyclerView and a
 * title TextView. Both inflate overloads delegate to bind. bind looks up the two ids in order and
 * returns the binding only when both exist; otherwise it throws with the resource name of the
 * first missing id.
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
import com.fennezo.wf.widgets.recycleview.FixRecyclerView;

public final class AdapterNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the FixRecyclerView type, so the view under frv_notification_inner must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FixRecyclerView frvNotificationInner;

  @NonNull
  public final TextView notificationInnerTitle;

  private AdapterNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FixRecyclerView frvNotificationInner, @NonNull TextView notificationInnerTitle) {
    this.rootView = rootView;
    this.frvNotificationInner = frvNotificationInner;
    this.notificationInnerTitle = notificationInnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.frv_notification_inner;
      FixRecyclerView frvNotificationInner = rootView.findViewById(id);
      if (frvNotificationInner == null) {
        break missingId;
      }

      id = R.id.notification_inner_title;
      TextView notificationInnerTitle = rootView.findViewById(id);
      if (notificationInnerTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must be a LinearLayout for this cast to succeed, or a
      // ClassCastException is thrown.
      return new AdapterNotificationSettingBinding((LinearLayout) rootView, frvNotificationInner,
          notificationInnerTitle);
    }
    // id names the first lookup that returned null. For example, if frv_notification_inner is
    // missing, notification_inner_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
