/*
 * Connects a CleanActivity to its layout by finding the required recycler view and making the
 * clear button call clearClick through a debouncing listener. unbind clears the field and detaches
 * the listener, and it may run only once.
 */
package com.fennezo.wf.activity.clean;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public class CleanActivity_ViewBinding implements Unbinder {
  private CleanActivity target;

  /**
   * Kept so that unbind can remove the button's listener, since the activity holds no field for
   * the button.
   */
  private View btnRubbishClearView;

  public CleanActivity_ViewBinding(CleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CleanActivity_ViewBinding(final CleanActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_linear, "field 'mRecyclerView'", LRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_rubbish_clear, "method 'clearClick'");
    btnRubbishClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    CleanActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    btnRubbishClearView.setOnClickListener(null);
    btnRubbishClearView = null;
  }
}
