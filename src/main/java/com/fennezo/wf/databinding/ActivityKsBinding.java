/*
 * Binds the activity_ks layout, whose root is a RelativeLayout rather than a ConstraintLayout, so
 * getRoot and the cast in bind use that type. The layout holds a container, a button, a list of
 * type LRecyclerView and three text views. Both inflate methods end in bind. bind looks up six ids
 * in order and throws a NullPointerException naming the first one not found.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class ActivityKsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arcStore;

  /**
   * A plain Button here, whereas the same btn_clear id in ActivityImScanBinding is read as a
   * ZoomButton; the class expected for an id depends on the layout being bound.
   */
  @NonNull
  public final Button btnClear;

  @NonNull
  public final LRecyclerView lrvLinear;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final TextView totalUnit;

  @NonNull
  public final TextView uiTiktokFile;

  private ActivityKsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout arcStore,
      @NonNull Button btnClear, @NonNull LRecyclerView lrvLinear, @NonNull TextView totalSize,
      @NonNull TextView totalUnit, @NonNull TextView uiTiktokFile) {
    this.rootView = rootView;
    this.arcStore = arcStore;
    this.btnClear = btnClear;
    this.lrvLinear = lrvLinear;
    this.totalSize = totalSize;
    this.totalUnit = totalUnit;
    this.uiTiktokFile = uiTiktokFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; the parent, if any, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_ks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.arc_store;
      RelativeLayout arcStore = rootView.findViewById(id);
      if (arcStore == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.lrv_linear;
      // The result is cast to LRecyclerView, so the view with id lrv_linear must be that class or
      // a subclass, otherwise ClassCastException is thrown.
      LRecyclerView lrvLinear = rootView.findViewById(id);
      if (lrvLinear == null) {
        break missingId;
      }

      id = R.id.total_size;
      TextView totalSize = rootView.findViewById(id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.total_unit;
      TextView totalUnit = rootView.findViewById(id);
      if (totalUnit == null) {
        break missingId;
      }

      id = R.id.ui_tiktok_file;
      TextView uiTiktokFile = rootView.findViewById(id);
      if (uiTiktokFile == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityKsBinding((RelativeLayout) rootView, arcStore, btnClear, lrvLinear,
          totalSize, totalUnit, uiTiktokFile);
    }
    // Reached only through a break, with id set to the last id tried; for example, it holds
    // R.id.total_unit when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
