/*
 * Holds the two TextViews of the item_tab_layout layout, tabSize and tabTitle, under a
 * LinearLayout root. Both inflate overloads hand the new root to bind. bind finds both views by ID
 * and builds the instance, or throws naming the first missing ID.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

/**
 * A view binding class for the {@code item_tab_layout.xml} layout, the layout of a tab item.
 */
public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * // 标签尺寸
   */
  @NonNull
  public final TextView tabSize;

  /**
   * // 标签标题
   */
  @NonNull
  public final TextView tabTitle;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private ItemTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabSize,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabSize = tabSize;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_size is checked before tab_title, so if both are absent the exception names tab_size.
      id = R.id.tab_size;
      TextView tabSize = rootView.findViewById(id);
      if (tabSize == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemTabLayoutBinding((LinearLayout) rootView, tabSize, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
