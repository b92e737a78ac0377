/*
 * Finds the tab layout and pager by id in the activity's view tree and writes them into its
 * fields; unbind clears them again. The one-argument constructor searches the window's decor view,
 * so it must run after the content view is set.
 */
package com.fennezo.wf.activity.zh;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.google.android.material.tabs.TabLayout;

public class IMCleanActivity_ViewBinding implements Unbinder {
  private IMCleanActivity target;

  public IMCleanActivity_ViewBinding(IMCleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IMCleanActivity_ViewBinding(IMCleanActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IMCleanActivity target = this.target;
    // A second unbind call throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
