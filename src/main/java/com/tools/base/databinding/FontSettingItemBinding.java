/*
 * Binds the font_setting_item layout, whose root is a gradient constraint layout holding a
 * gradient text view and two plain text views. inflate produces the view and bind resolves the
 * children by id into final fields. If any of the three children is missing, bind throws a
 * NullPointerException naming that id rather than returning a partial holder.
 */
package com.tools.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.base.R;
import com.tools.global.view.GradientConstraintLayout;
import com.tools.global.view.GradientTextView;

public final class FontSettingItemBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientConstraintLayout drawerLayout;

  @NonNull
  public final GradientTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FontSettingItemBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientConstraintLayout drawerLayout, @NonNull GradientTextView tvSetting,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tvSetting = tvSetting;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches. The inflated root therefore gets
    // no layout parameters from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSettingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // drawerLayout is the root view cast, not a child lookup. A root of another type fails here
      // with ClassCastException before any id is checked.
      GradientConstraintLayout drawerLayout = (GradientConstraintLayout) rootView;

      id = R.id.tv_setting;
      GradientTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FontSettingItemBinding((GradientConstraintLayout) rootView, drawerLayout,
          tvSetting, tvSubTitle, tvTitle);
    }
    // Runs only after a break. getResourceName turns the integer id of the first missing child
    // into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
