/*
 * Binds the activity_clean layout to a Button and an LRecyclerView under a RelativeLayout root.
 * Both inflate overloads end in bind, which looks the two children up by id. It returns a binding
 * when both exist and otherwise throws, naming the missing one.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class ActivityCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRubbishClear;

  @NonNull
  public final LRecyclerView lrvLinear;

  private ActivityCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRubbishClear, @NonNull LRecyclerView lrvLinear) {
    this.rootView = rootView;
    this.btnRubbishClear = btnRubbishClear;
    this.lrvLinear = lrvLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the first lookup breaks out, so the message names
    // btn_rubbish_clear and lrv_linear is not searched.
    missingId: {
      id = R.id.btn_rubbish_clear;
      Button btnRubbishClear = rootView.findViewById(id);
      if (btnRubbishClear == null) {
        break missingId;
      }

      id = R.id.lrv_linear;
      LRecyclerView lrvLinear = rootView.findViewById(id);
      if (lrvLinear == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityCleanBinding((RelativeLayout) rootView, btnRubbishClear, lrvLinear);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
