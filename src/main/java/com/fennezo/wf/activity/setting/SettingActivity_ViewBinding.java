/*
 * Wires SettingActivity's version field and click handlers from a view hierarchy, and undoes that
 * wiring on unbind. The constructor looks up the label and four clickable rows by id, keeps each
 * row in a field so it can be released later, and routes every click through a debouncing listener
 * to the activity's single onClick. unbind clears the target reference first, so a second call
 * throws, then nulls the activity field and detaches each listener.
 */
package com.fennezo.wf.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View agreementView;

  private View policyView;

  private View rightsView;

  private View updateLayoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binding against the window's decor view requires the activity's content view to be set
    // already, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is absent from the layout; the quoted text names the
    // member in that error message.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    agreementView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs, so a quick double
    // tap opens one web page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same onClick with the clicked view, and the activity tells
        // them apart by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'onClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rights, "method 'onClick'");
    rightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_layout, "method 'onClick'");
    updateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Checking and nulling target before the views makes unbind usable once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;

    agreementView.setOnClickListener(null);
    agreementView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    rightsView.setOnClickListener(null);
    rightsView = null;
    updateLayoutView.setOnClickListener(null);
    updateLayoutView = null;
  }
}
