/*
 * Holds typed references to the six required children of layout activity_tiktok, under a
 * RelativeLayout root. An instance comes either from inflate, which builds the tree and then calls
 * bind, or from bind on a tree that already exists. bind looks the ids up in a fixed order and
 * stops at the first absent one, so a layout lacking two of them reports only the earlier.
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

public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arcStore;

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

  private ActivityTiktokBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arcStore, @NonNull Button btnClear,
      @NonNull LRecyclerView lrvLinear, @NonNull TextView totalSize,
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
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent, so the root gets no parent layout
    // parameters; passing false keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each findViewById searches rootView and its descendants; a view found under this id but of
      // another class fails the assigning cast with ClassCastException instead of reaching the
      // null check.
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

      // The root itself is cast to RelativeLayout, so binding a tree with another root type throws
      // ClassCastException even when all six children are present.
      return new ActivityTiktokBinding((RelativeLayout) rootView, arcStore, btnClear, lrvLinear,
          totalSize, totalUnit, uiTiktokFile);
    }
    // Example: if arc_store is found but btn_clear is not, id still holds R.id.btn_clear, and
    // getResourceName yields its full package:id/btn_clear name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
