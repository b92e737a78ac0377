/*
 * Binds finish_item_vertical_view, a FrameLayout, to AppCompat fields: two image views
 * (bubbleNotification, itemIcon) and three text views (itemContent, itemTitle, wifiBottomBtn).
 * inflate inflates the layout against an optional parent, attaches it only when told to, and
 * passes the root to bind. bind fetches the five children by ID in declaration order and builds
 * the binding only once all are present. Otherwise it throws, naming the first missing ID.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class FinishItemVerticalViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private FinishItemVerticalViewBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finish_item_vertical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishItemVerticalViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id already set to the ID being checked; e.g. if itemIcon
    // is absent, id equals R.id.itemIcon when the block exits, and the message names it.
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

      // Only reached after all five lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FinishItemVerticalViewBinding((FrameLayout) rootView, bubbleNotification,
          itemContent, itemIcon, itemTitle, wifiBottomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
