/*
 * Binds the activity_notifiaction_setting layout: a LinearLayout root holding one LRecyclerView.
 * inflate forwards to bind, which looks up that single id and throws a NullPointerException naming
 * it when it is absent.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class ActivityNotifiactionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView lrvNotificationSetting;

  private ActivityNotifiactionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView lrvNotificationSetting) {
    this.rootView = rootView;
    this.lrvNotificationSetting = lrvNotificationSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifiactionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifiactionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; attachToParent set to true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_notifiaction_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifiactionSettingBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      // Unlike the multi-view bindings, id is assigned only on the failure path, just before the
      // break; that break is the only way to leave the block without returning, so id is always
      // set when it is read below.
      LRecyclerView lrvNotificationSetting = rootView.findViewById(R.id.lrv_notification_setting);
      if (lrvNotificationSetting == null) {
        id = R.id.lrv_notification_setting;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNotifiactionSettingBinding((LinearLayout) rootView,
          lrvNotificationSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
