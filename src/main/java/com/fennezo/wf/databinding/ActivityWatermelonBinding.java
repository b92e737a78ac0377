/*
 * Binds the six required children of the activity_watermelon layout to final fields under a
 * RelativeLayout root. The children are a RelativeLayout, a clear button, an LRecyclerView and
 * three text views, two of them for a total size and its unit. inflate creates the tree from the
 * layout and hands its root to bind. bind checks the six ids in a fixed order and returns a
 * complete binding, or it throws on the first id it cannot resolve, so a caller never gets a
 * partial binding.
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

public final class ActivityWatermelonBinding implements ViewBinding {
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

  private ActivityWatermelonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arcStore, @NonNull Button btnClear, @NonNull LRecyclerView lrvLinear,
      @NonNull TextView totalSize, @NonNull TextView totalUnit, @NonNull TextView uiTiktokFile) {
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
  public static ActivityWatermelonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermelonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked; attaching is done separately below so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_watermelon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermelonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if btn_clear is absent, arc_store is found first. The btn_clear lookup then
      // returns null, and break exits with id still equal to R.id.btn_clear, so the later ids are
      // never searched.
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
      // findViewById searches the root and all its descendants, and the result is cast on
      // assignment. A view with this id but of another class therefore throws ClassCastException
      // here instead of being reported as missing.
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

      return new ActivityWatermelonBinding((RelativeLayout) rootView, arcStore, btnClear, lrvLinear,
          totalSize, totalUnit, uiTiktokFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller catching that type also catches
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
