/*
 * Binds layout activity_virus_killing, a ConstraintLayout root with a Button and an LRecyclerView,
 * to typed fields. inflate builds the tree and hands it to bind, which resolves deal_all_btn and
 * then virus_result_list. bind either returns a holder with both views or throws naming the first
 * one absent.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class ActivityVirusKillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dealAllBtn;

  @NonNull
  public final LRecyclerView virusResultList;

  private ActivityVirusKillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dealAllBtn, @NonNull LRecyclerView virusResultList) {
    this.rootView = rootView;
    this.dealAllBtn = dealAllBtn;
    this.virusResultList = virusResultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirusKillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirusKillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root itself, which bind requires;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_virus_killing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirusKillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deal_all_btn;
      Button dealAllBtn = rootView.findViewById(id);
      if (dealAllBtn == null) {
        break missingId;
      }

      id = R.id.virus_result_list;
      // The view under virus_result_list must be an LRecyclerView or a subclass, otherwise the
      // assignment cast throws ClassCastException.
      LRecyclerView virusResultList = rootView.findViewById(id);
      if (virusResultList == null) {
        break missingId;
      }

      return new ActivityVirusKillingBinding((ConstraintLayout) rootView, dealAllBtn,
          virusResultList);
    }
    // For example, with the button present but the list absent, id holds R.id.virus_result_list
    // and the message ends with id/virus_result_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
