/*
 * Binds the activity_battery_opt layout to eleven typed view references under a RelativeLayout
 * root, including a WaterView from the app's progress widgets. The inflate overloads produce the
 * tree and pass its root to bind, which is also usable on a tree inflated elsewhere. bind resolves
 * each child by id in a fixed sequence, ending at the first id that is absent. It constructs the
 * binding only when all eleven were found, so every public field is non-null on any instance.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.progress.WaterView;

public final class ActivityBatteryOptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBattery;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final ImageView ivBatteryIcon;

  @NonNull
  public final RelativeLayout rlBatteryTop;

  @NonNull
  public final TextView tvBatteryDes;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final WaterView wvBattery;

  /**
   * Private, so the only caller is bind, which supplies the root plus eleven views already
   * verified to be present.
   */
  private ActivityBatteryOptBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBattery,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout fadsLayout,
      @NonNull ImageView ivBatteryIcon, @NonNull RelativeLayout rlBatteryTop,
      @NonNull TextView tvBatteryDes, @NonNull TextView tvBatteryNum, @NonNull TextView tvHealth,
      @NonNull TextView tvStatus, @NonNull TextView tvTemperature, @NonNull WaterView wvBattery) {
    this.rootView = rootView;
    this.btnBattery = btnBattery;
    this.contentLayout = contentLayout;
    this.fadsLayout = fadsLayout;
    this.ivBatteryIcon = ivBatteryIcon;
    this.rlBatteryTop = rlBatteryTop;
    this.tvBatteryDes = tvBatteryDes;
    this.tvBatteryNum = tvBatteryNum;
    this.tvHealth = tvHealth;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.wvBattery = wvBattery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false yields the layout root itself, with layout
    // params suited to parent. The branch below attaches it only on request, and parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.activity_battery_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryOptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves the exact missing id behind. If
    // tv_battery_num and wv_battery were both absent, the sequence stops at tv_battery_num, the
    // seventh lookup, and wv_battery is never searched.
    missingId: {
      id = R.id.btn_battery;
      Button btnBattery = rootView.findViewById(id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.iv_battery_icon;
      ImageView ivBatteryIcon = rootView.findViewById(id);
      if (ivBatteryIcon == null) {
        break missingId;
      }

      id = R.id.rl_battery_top;
      RelativeLayout rlBatteryTop = rootView.findViewById(id);
      if (rlBatteryTop == null) {
        break missingId;
      }

      id = R.id.tv_battery_des;
      TextView tvBatteryDes = rootView.findViewById(id);
      if (tvBatteryDes == null) {
        break missingId;
      }

      id = R.id.tv_battery_num;
      TextView tvBatteryNum = rootView.findViewById(id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = rootView.findViewById(id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eleven required children exist in the tree.
      id = R.id.wv_battery;
      WaterView wvBattery = rootView.findViewById(id);
      if (wvBattery == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBatteryOptBinding((RelativeLayout) rootView, btnBattery, contentLayout,
          fadsLayout, ivBatteryIcon, rlBatteryTop, tvBatteryDes, tvBatteryNum, tvHealth, tvStatus,
          tvTemperature, wvBattery);
    }
    // getResourceName converts the failing numeric id into its full resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
