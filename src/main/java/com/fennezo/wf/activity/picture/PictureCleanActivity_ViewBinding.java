/*
 * Binds the tab layout and view pager of a PictureCleanActivity by view id with ButterKnife, and
 * clears both fields again on unbind.
 */
package com.fennezo.wf.activity.picture;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.google.android.material.tabs.TabLayout;

public class PictureCleanActivity_ViewBinding implements Unbinder {
  private PictureCleanActivity target;

  /**
   * The window's decor view is the search root, so the content view must be set before this runs.
   */
  public PictureCleanActivity_ViewBinding(PictureCleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureCleanActivity_ViewBinding(PictureCleanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PictureCleanActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
