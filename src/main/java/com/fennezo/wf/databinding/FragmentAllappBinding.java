/*
 * Binds the fragment_allapp layout, rooted at a RelativeLayout, to typed fields. The fields are an
 * ImageView, a LinearLayout, an LRecyclerView, a top RelativeLayout, two TextViews and an
 * uninstall Button. inflate builds the view tree and delegates to bind, which can also wrap a view
 * that already exists. Lookups happen once, so later code reads the fields instead of searching
 * the tree.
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

public final class FragmentAllappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Typed as LRecyclerView; the view under lrv_app must be that class or a subclass, or the
   * assignment in bind throws.
   */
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

  private FragmentAllappBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAll,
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
  public static FragmentAllappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_allapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in a fixed order; the first that returns null ends the block, so one call
    // reports at most one missing ID.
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
      // findViewById searches the whole subtree of rootView, so these views may be nested anywhere
      // under it, not only as direct children.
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

      // The root must be a RelativeLayout for this cast; all seven fields are known to be non-null
      // at this point.
      return new FragmentAllappBinding((RelativeLayout) rootView, ivAll, llLayout, lrvApp, rlTop,
          tvNo, tvTotal, uninstall);
    }
    // Here id is the ID of the lookup that failed, e.g. R.id.tv_no if every view before it was
    // found and tv_no was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
