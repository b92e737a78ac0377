/*
 * Binds the main_content layout: a LinearLayout root, a NoAnimationViewPager, a material
 * TabLayout, an AppCompatImageView, and a nested toolbar binding. bind checks the three direct
 * views, then finds the titleBar view and hands it to MainToolbarBinding.bind, storing the
 * resulting binding rather than the raw view. A missing ID among these ends in an exception naming
 * it.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.viewpager.NoAnimationViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the {@code main_content.xml} layout.
 */
public final class MainContentBinding implements ViewBinding {
  /**
   * rootView and llMainContainer refer to the same view, because bind fills both from rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * // 主页内容
   */
  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final NoAnimationViewPager mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * // Wifi加速 Tab
   */
  @NonNull
  public final AppCompatImageView tabWifiSpeed;

  /**
   * // 标题栏
   */
  @NonNull
  public final MainToolbarBinding titleBar;

  /**
   * Private; only bind calls it, passing the root twice, as rootView and as llMainContainer.
   */
  private MainContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMainContainer,
      @NonNull NoAnimationViewPager mainViewPager, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView tabWifiSpeed, @NonNull MainToolbarBinding titleBar) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
    this.tabWifiSpeed = tabWifiSpeed;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. attachToParent true then calls addView on
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMainContainer is the root cast directly rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      id = R.id.main_view_pager;
      NoAnimationViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_wifi_speed;
      AppCompatImageView tabWifiSpeed = rootView.findViewById(id);
      if (tabWifiSpeed == null) {
        break missingId;
      }

      // titleBar is fetched as a plain View and null-checked here, before it is passed to
      // MainToolbarBinding.bind.
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The field keeps this nested binding, so callers reach the toolbar's children through it
      // instead of looking them up themselves.
      MainToolbarBinding binding_titleBar = MainToolbarBinding.bind(titleBar);

      return new MainContentBinding((LinearLayout) rootView, llMainContainer, mainViewPager,
          tabLayout, tabWifiSpeed, binding_titleBar);
    }
    // Example: if tab_layout is absent, the lookups for tab_wifi_speed and titleBar are skipped
    // and the message ends in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
