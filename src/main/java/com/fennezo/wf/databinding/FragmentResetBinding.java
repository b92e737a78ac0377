/*
 * Binds the fragment_reset layout, rooted in a RelativeLayout, to a list view, a linear container
 * and two text views. inflate builds the tree, using the parent only for layout params, and then
 * calls bind. bind resolves ll_layout, lrv_app, tv_no and tv_total in that order.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class FragmentResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LRecyclerView lrvApp;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTotal;

  private FragmentResetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull LRecyclerView lrvApp, @NonNull TextView tvNo, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.lrvApp = lrvApp;
    this.tvNo = tvNo;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.lrv_app;
      // findViewById is generic, so a view under this ID that is of another type fails at this
      // assignment with ClassCastException rather than returning null.
      LRecyclerView lrvApp = rootView.findViewById(id);
      if (lrvApp == null) {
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

      // Reached only when all four lookups returned non-null; the root cast requires the view
      // passed to bind to be a RelativeLayout.
      return new FragmentResetBinding((RelativeLayout) rootView, llLayout, lrvApp, tvNo, tvTotal);
    }
    // Builds the message from the ID that failed, so a tree lacking tv_total gives one ending in
    // id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
