/*
 * Holds references to the views of the im_scan_item_holder layout, whose root is a RelativeLayout.
 * Callers get an instance by inflating through inflate or by passing an existing view to bind.
 * bind looks up five child views by ID and throws an exception naming the first one that is
 * missing. The root fills two fields, rootView and cacheItemLayout, because cacheItemLayout is not
 * looked up at all.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImScanItemHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cacheItemLayout;

  /**
   * Typed as plain View, so a view of any class carrying the dividing ID satisfies the lookup.
   */
  @NonNull
  public final View dividing;

  @NonNull
  public final Button gotoClean;

  /**
   * If the view under reassured_image is not a RoundedImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView reassuredImage;

  @NonNull
  public final TextView reassuredText;

  @NonNull
  public final TextView reassuredTitle;

  private ImScanItemHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cacheItemLayout, @NonNull View dividing, @NonNull Button gotoClean,
      @NonNull RoundedImageView reassuredImage, @NonNull TextView reassuredText,
      @NonNull TextView reassuredTitle) {
    this.rootView = rootView;
    this.cacheItemLayout = cacheItemLayout;
    this.dividing = dividing;
    this.gotoClean = gotoClean;
    this.reassuredImage = reassuredImage;
    this.reassuredText = reassuredText;
    this.reassuredTitle = reassuredTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImScanItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImScanItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. Attaching then
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_scan_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImScanItemHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cacheItemLayout is the root cast directly rather than found by ID. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child lookup.
      RelativeLayout cacheItemLayout = (RelativeLayout) rootView;

      // Each id assignment comes before its lookup, so a break leaves the missing ID in id for the
      // message after the block.
      id = R.id.dividing;
      View dividing = rootView.findViewById(id);
      if (dividing == null) {
        break missingId;
      }

      id = R.id.goto_clean;
      Button gotoClean = rootView.findViewById(id);
      if (gotoClean == null) {
        break missingId;
      }

      id = R.id.reassured_image;
      RoundedImageView reassuredImage = rootView.findViewById(id);
      if (reassuredImage == null) {
        break missingId;
      }

      id = R.id.reassured_text;
      TextView reassuredText = rootView.findViewById(id);
      if (reassuredText == null) {
        break missingId;
      }

      id = R.id.reassured_title;
      TextView reassuredTitle = rootView.findViewById(id);
      if (reassuredTitle == null) {
        break missingId;
      }

      return new ImScanItemHolderBinding((RelativeLayout) rootView, cacheItemLayout, dividing,
          gotoClean, reassuredImage, reassuredText, reassuredTitle);
    }
    // Example: if goto_clean is absent, the lookups for reassured_image, reassured_text and
    // reassured_title are skipped, and the message ends in id/goto_clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
