/*
 * Connects four tool buttons in a ToolBoxFragment's view to its onClick through ButterKnife's
 * debouncing listeners, and keeps the views so unbind can detach them. The constructor finds each
 * button by id in the source view, and findRequiredView throws if one is missing. unbind clears
 * the target and all four listeners, and it can succeed only once.
 */
package com.fennezo.wf.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;

public class ToolBoxFragment_ViewBinding implements Unbinder {
  private ToolBoxFragment target;

  private View viewTools1;
  private View viewTools2;
  private View viewTools3;
  private View viewTools4;

  public ToolBoxFragment_ViewBinding(final ToolBoxFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tools_1, "method 'onClick'");
    viewTools1 = view;
    // All four buttons call the same onClick, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tools_2, "method 'onClick'");
    viewTools2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tools_3, "method 'onClick'");
    viewTools3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tools_4, "method 'onClick'");
    viewTools4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to target, so the fragment is no longer held
    // through its views.
    viewTools1.setOnClickListener(null);
    viewTools1 = null;
    viewTools2.setOnClickListener(null);
    viewTools2 = null;
    viewTools3.setOnClickListener(null);
    viewTools3 = null;
    viewTools4.setOnClickListener(null);
    viewTools4 = null;
  }
}
