/*
 * Holds the views of one adapter_battery_app item under a RelativeLayout root. These are an icon
 * and title, an arrow image inside a LinearLayout, and a view held in the field vNull. The fields
 * are final and set once in bind, so code that keeps the binding can reuse them instead of
 * searching the tree again. inflate creates the item view, and bind can also wrap one that already
 * exists, with the same check that every id is present.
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

public final class AdapterBatteryAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final ImageView more4Icon;

  @NonNull
  public final TextView more4Title;

  @NonNull
  public final View vNull;

  private AdapterBatteryAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llArrow, @NonNull ImageView more4Icon, @NonNull TextView more4Title,
      @NonNull View vNull) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llArrow = llArrow;
    this.more4Icon = more4Icon;
    this.more4Title = more4Title;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBatteryAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved against a container, which can
    // change the item's size compared with inflating against its eventual parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBatteryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the eventual parent with attachToParent false gives the item matching layout params
    // while leaving the adding to the caller.
    View root = inflater.inflate(R.layout.adapter_battery_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBatteryAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The five lookups run in declaration order, and the first null decides which id the
      // exception names.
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

      id = R.id.more4_icon;
      ImageView more4Icon = rootView.findViewById(id);
      if (more4Icon == null) {
        break missingId;
      }

      id = R.id.more4_title;
      TextView more4Title = rootView.findViewById(id);
      if (more4Title == null) {
        break missingId;
      }

      // vNull is typed as plain View, so a view of any class with this id is accepted; only its
      // absence fails.
      id = R.id.v_null;
      View vNull = rootView.findViewById(id);
      if (vNull == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the tree to be rooted in a
      // RelativeLayout.
      return new AdapterBatteryAppBinding((RelativeLayout) rootView, ivArrow, llArrow, more4Icon,
          more4Title, vNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
