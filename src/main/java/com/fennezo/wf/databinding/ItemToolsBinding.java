/*
 * Binds the item_tools layout: a ConstraintLayout root holding an AppCompatImageView and a
 * TextView. Either inflate path passes the new root to bind. bind looks up both children by ID and
 * returns an instance only when both are present; otherwise it throws naming the missing ID.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so a view under item_tools_img of any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemToolsImg;

  @NonNull
  public final TextView itemToolsText;

  private ItemToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemToolsImg, @NonNull TextView itemToolsText) {
    this.rootView = rootView;
    this.itemToolsImg = itemToolsImg;
    this.itemToolsText = itemToolsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional attach
    // afterwards calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the error message after the
    // block reports.
    int id;
    missingId: {
      id = R.id.item_tools_img;
      AppCompatImageView itemToolsImg = rootView.findViewById(id);
      if (itemToolsImg == null) {
        break missingId;
      }

      id = R.id.item_tools_text;
      TextView itemToolsText = rootView.findViewById(id);
      if (itemToolsText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ItemToolsBinding((ConstraintLayout) rootView, itemToolsImg, itemToolsText);
    }
    // Example: with item_tools_img present but item_tools_text absent, the message ends in
    // id/item_tools_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
