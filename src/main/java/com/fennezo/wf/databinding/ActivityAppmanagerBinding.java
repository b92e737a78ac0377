/*
 * Binds the activity_appmanager layout to typed view references under a RelativeLayout root. The
 * inflate overloads create the view tree and hand its root to bind, and bind can also take a tree
 * inflated elsewhere. bind looks up six required children by id in a fixed order. It constructs
 * the binding only if all six are present; otherwise it throws, naming the first missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennezo.wf.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAppmanagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appAdsLayout;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityAppmanagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appAdsLayout, @NonNull Button btnPermission,
      @NonNull LinearLayout llPermission, @NonNull RelativeLayout rlList,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appAdsLayout = appAdsLayout;
    this.btnPermission = btnPermission;
    this.llPermission = llPermission;
    this.rlList = rlList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachment is done
    // separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_appmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppmanagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched. For
    // example, if ll_permission is absent, the first two lookups succeed, the break happens at the
    // third, and rl_list onward are never searched.
    missingId: {
      id = R.id.app_adsLayout;
      RelativeLayout appAdsLayout = rootView.findViewById(id);
      if (appAdsLayout == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      Button btnPermission = rootView.findViewById(id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type makes bind throw
      // ClassCastException.
      return new ActivityAppmanagerBinding((RelativeLayout) rootView, appAdsLayout, btnPermission,
          llPermission, rlList, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
