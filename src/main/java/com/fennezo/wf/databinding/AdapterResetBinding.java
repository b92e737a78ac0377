/*
 * Binds the adapter_reset layout using the same eight view ids and field types as
 * AdapterMore4weekBinding, under a RelativeLayout root. Either inflate overload ends in bind,
 * which resolves the ids in a fixed order. It returns an immutable binding only when every view is
 * present and otherwise throws a NullPointerException naming the first missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class AdapterResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final TextView more4FirstInstall;

  @NonNull
  public final ImageView more4Icon;

  @NonNull
  public final TextView more4RecentTime;

  @NonNull
  public final TextView more4Title;

  @NonNull
  public final TextView tvSize;

  /**
   * Plain View type, so any view class under v_null passes the assignment in bind.
   */
  @NonNull
  public final View vNull;

  private AdapterResetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llArrow, @NonNull TextView more4FirstInstall,
      @NonNull ImageView more4Icon, @NonNull TextView more4RecentTime,
      @NonNull TextView more4Title, @NonNull TextView tvSize, @NonNull View vNull) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llArrow = llArrow;
    this.more4FirstInstall = more4FirstInstall;
    this.more4Icon = more4Icon;
    this.more4RecentTime = more4RecentTime;
    this.more4Title = more4Title;
    this.tvSize = tvSize;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterResetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout chosen here is the only thing that sets this class apart from
    // AdapterMore4weekBinding; bind itself checks only ids and the root's class, not which layout
    // file produced the view.
    View root = inflater.inflate(R.layout.adapter_reset, parent, false);
    // Attaching is done after a detached inflate, so a true attachToParent with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterResetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Example: if tv_size is missing, the first six checks pass, id holds R.id.tv_size at the
      // break, and v_null is never looked up.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.more4_first_install;
      TextView more4FirstInstall = rootView.findViewById(id);
      if (more4FirstInstall == null) {
        break missingId;
      }

      id = R.id.more4_icon;
      ImageView more4Icon = rootView.findViewById(id);
      if (more4Icon == null) {
        break missingId;
      }

      id = R.id.more4_recent_time;
      TextView more4RecentTime = rootView.findViewById(id);
      if (more4RecentTime == null) {
        break missingId;
      }

      id = R.id.more4_title;
      TextView more4Title = rootView.findViewById(id);
      if (more4Title == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.v_null;
      View vNull = rootView.findViewById(id);
      if (vNull == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // eight views were found.
      return new AdapterResetBinding((RelativeLayout) rootView, ivArrow, llArrow, more4FirstInstall,
          more4Icon, more4RecentTime, more4Title, tvSize, vNull);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
