/*
 * Binds the activity_battery_app layout to seven typed view references beneath a RelativeLayout
 * root, one of them an LRecyclerView from the app's own widgets package. Callers reach bind either
 * through an inflate overload or directly with an existing tree. bind checks every child id in
 * sequence and constructs the binding only when none is missing; otherwise it throws with the
 * missing view's resource name.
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
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class ActivityBatteryAppBinding implements ViewBinding {
  /**
   * Held apart from the child fields and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LRecyclerView lrvApp;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final Button uninstall;

  private ActivityBatteryAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout llLayout, @NonNull LRecyclerView lrvApp,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvNo, @NonNull TextView tvTotal,
      @NonNull Button uninstall) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.llLayout = llLayout;
    this.lrvApp = lrvApp;
    this.rlTop = rlTop;
    this.tvNo = tvNo;
    this.tvTotal = tvTotal;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that bind always receives the layout's own root rather
    // than the parent. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_battery_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryAppBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path. For
    // instance, a missing lrv_app stops the search after iv_all and ll_layout, leaving rl_top
    // through uninstall unchecked.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.lrv_app;
      LRecyclerView lrvApp = rootView.findViewById(id);
      if (lrvApp == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.uninstall;
      Button uninstall = rootView.findViewById(id);
      if (uninstall == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root type; a different root type throws
      // ClassCastException here.
      return new ActivityBatteryAppBinding((RelativeLayout) rootView, ivAll, llLayout, lrvApp,
          rlTop, tvNo, tvTotal, uninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
