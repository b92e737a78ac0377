/*
 * Looks up each view field of IMScanActivity by id, throwing an exception that names the field if
 * a view is missing or of the wrong type, and wires the clear button to onDeleteClick. The button
 * view is kept separately so unbind can detach its listener after the target reference is dropped.
 * unbind nulls every bound field and may be called once; a second call throws.
 */
package com.fennezo.wf.activity.zh;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class IMScanActivity_ViewBinding implements Unbinder {
  private IMScanActivity target;

  /**
   * Kept apart from target.btnClear so unbind can still remove the listener after target is
   * cleared.
   */
  private View btnClearView;

  public IMScanActivity_ViewBinding(IMScanActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IMScanActivity_ViewBinding(IMScanActivity target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.deepCleanList = Utils.findRequiredViewAsType(source, R.id.deep_clean_list, "field 'deepCleanList'", RecyclerView.class);
    target.totalSize = Utils.findRequiredViewAsType(source, R.id.total_size, "field 'totalSize'", TextView.class);
    target.totalUnit = Utils.findRequiredViewAsType(source, R.id.total_unit, "field 'totalUnit'", TextView.class);
    target.scanningText = Utils.findRequiredViewAsType(source, R.id.scanning_text, "field 'scanningText'", TextView.class);
    target.assuredSize = Utils.findRequiredViewAsType(source, R.id.cache_size_text, "field 'assuredSize'", TextView.class);
    // Looked up as a plain View first because it serves both the field and the click listener,
    // then cast to Button.
    View view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onDeleteClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearView = view;
    // The debouncing listener ignores clicks that follow the first in quick succession, so a fast
    // double tap reaches onDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClick(clickedView);
      }
    });
    target.cleanAnimationView = Utils.findRequiredViewAsType(source, R.id.clean_animation_view, "field 'cleanAnimationView'", LottieAnimationView.class);
    target.cleanAnimationText = Utils.findRequiredViewAsType(source, R.id.clean_animation_text, "field 'cleanAnimationText'", TextView.class);
    target.deepCleanTitle = Utils.findRequiredViewAsType(source, R.id.deep_clean_title, "field 'deepCleanTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IMScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.topLayout = null;
    target.deepCleanList = null;
    target.totalSize = null;
    target.totalUnit = null;
    target.scanningText = null;
    target.assuredSize = null;
    target.btnClear = null;
    target.cleanAnimationView = null;
    target.cleanAnimationText = null;
    target.deepCleanTitle = null;

    // Removes the listener so the button no longer holds a reference back to the activity.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
