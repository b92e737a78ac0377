/*
 * Binds the tool_chest_item_vertical_view layout: a ConstraintLayout root with a bubble image, an
 * icon, title and content texts, and a text view looked up as wifiBottomBtn. The inflate overloads
 * build the tree and call bind, which resolves the five children by id and builds the binding only
 * when every lookup succeeds.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ToolChestItemVerticalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field uses the same id name, bubbleNotification, as ToolChestEntryNewViewBinding, and
   * R.id values are assigned per name, so both layouts resolve the bubble through the same numeric
   * id.
   */
  @NonNull
  public final AppCompatImageView bubbleNotification;

  @NonNull
  public final AppCompatTextView itemContent;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatTextView wifiBottomBtn;

  private ToolChestItemVerticalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bubbleNotification, @NonNull AppCompatTextView itemContent,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemTitle,
      @NonNull AppCompatTextView wifiBottomBtn) {
    this.rootView = rootView;
    this.bubbleNotification = bubbleNotification;
    this.itemContent = itemContent;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.wifiBottomBtn = wifiBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolChestItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolChestItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root joins it through addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_chest_item_vertical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolChestItemVerticalViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // view's id; for example, a missing itemIcon ends the block at the third lookup.
    missingId: {
      id = R.id.bubbleNotification;
      AppCompatImageView bubbleNotification = rootView.findViewById(id);
      if (bubbleNotification == null) {
        break missingId;
      }

      id = R.id.itemContent;
      AppCompatTextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.wifiBottomBtn;
      AppCompatTextView wifiBottomBtn = rootView.findViewById(id);
      if (wifiBottomBtn == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; otherwise it throws ClassCastException.
      return new ToolChestItemVerticalViewBinding((ConstraintLayout) rootView, bubbleNotification,
          itemContent, itemIcon, itemTitle, wifiBottomBtn);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
