/*
 * Binds the activity_font_setting layout to typed fields. inflate builds the view tree and hands
 * the root to bind, which looks up each required child by id and stores them in a final holder,
 * throwing if any is absent. The root is a ConstraintLayout that also fills drawerLayout, so
 * callers get a list, a toolbar title and two text views without repeated lookups.
 */
package com.tools.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.base.R;

public final class ActivityFontSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvDisplay;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ActivityFontSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvDisplay) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvList = rvList;
    this.toolbarTitle = toolbarTitle;
    this.tvCurrent = tvCurrent;
    this.tvDisplay = tvDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply only layout parameters. Attaching is done
    // explicitly below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // drawerLayout is the root view itself, cast rather than looked up. If the layout root is
      // not a ConstraintLayout, this throws ClassCastException instead of the missing-id error.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_display;
      AppCompatTextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      return new ActivityFontSettingBinding((ConstraintLayout) rootView, drawerLayout, rvList,
          toolbarTitle, tvCurrent, tvDisplay);
    }
    // Reached only through a break, with id still holding the first id whose lookup returned null.
    // Checks run in order and stop at the first miss, so if rv_list is found but toolbar_title is
    // not, toolbar_title is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
