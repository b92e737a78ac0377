/*
 * Binds the adapter_notification_setting_inner layout, giving fields for two ImageViews, a
 * TextView and a plain View beneath a RelativeLayout root. Either inflate overload ends in bind.
 * bind checks the four ids in order and constructs the binding only if every one is present;
 * otherwise it throws with the resource name of the first absent id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class AdapterNotificationSettingInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so a view of any class under v_null is accepted.
   */
  @NonNull
  public final View vNull;

  private AdapterNotificationSettingInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSwitch, @NonNull TextView tvTitle,
      @NonNull View vNull) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSwitch = ivSwitch;
    this.tvTitle = tvTitle;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationSettingInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationSettingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls addView only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_notification_setting_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationSettingInnerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Example: if iv_icon is found but iv_switch is missing, id is R.id.iv_switch when the block
      // is left, and tv_title and v_null are never looked up.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_null;
      View vNull = rootView.findViewById(id);
      if (vNull == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for a root of any other class.
      return new AdapterNotificationSettingInnerBinding((RelativeLayout) rootView, ivIcon, ivSwitch,
          tvTitle, vNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
