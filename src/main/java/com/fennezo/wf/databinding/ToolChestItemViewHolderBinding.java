/*
 * Binds the tool_chest_item_view_holder layout, holding a ConstraintLayout root, an image and an
 * inner ConstraintLayout for the wx item, two text views, and parentLayout. bind resolves four
 * children by id and takes parentLayout from the root itself, so parentLayout and getRoot() return
 * the same object. The inflate overloads inflate the resource and delegate to bind.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ToolChestItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImgWx;

  @NonNull
  public final ConstraintLayout itemWxLayout;

  /**
   * Holds the same instance as rootView; no separate lookup backs it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtItemContent;

  @NonNull
  public final TextView txtItemWx;

  private ToolChestItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImgWx, @NonNull ConstraintLayout itemWxLayout,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView txtItemContent,
      @NonNull TextView txtItemWx) {
    this.rootView = rootView;
    this.itemImgWx = itemImgWx;
    this.itemWxLayout = itemWxLayout;
    this.parentLayout = parentLayout;
    this.txtItemContent = txtItemContent;
    this.txtItemWx = txtItemWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolChestItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolChestItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_chest_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolChestItemViewHolderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_img_wx;
      ImageView itemImgWx = rootView.findViewById(id);
      if (itemImgWx == null) {
        break missingId;
      }

      id = R.id.item_wx_layout;
      ConstraintLayout itemWxLayout = rootView.findViewById(id);
      if (itemWxLayout == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this step cannot break out. The cast
      // happens before the text lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when later ids are missing.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txt_item_content;
      TextView txtItemContent = rootView.findViewById(id);
      if (txtItemContent == null) {
        break missingId;
      }

      id = R.id.txt_item_wx;
      TextView txtItemWx = rootView.findViewById(id);
      if (txtItemWx == null) {
        break missingId;
      }

      return new ToolChestItemViewHolderBinding((ConstraintLayout) rootView, itemImgWx,
          itemWxLayout, parentLayout, txtItemContent, txtItemWx);
    }
    // id holds the last id assigned before the break, and that is never the parentLayout step,
    // because that step assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
