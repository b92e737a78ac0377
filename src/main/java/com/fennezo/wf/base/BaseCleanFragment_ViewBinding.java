/*
 * Looks up the clean fragment's list, empty-state, bottom-bar, hint, save, delete and select-all
 * views in a given root and stores them in the target's fields. It also wires the save and delete
 * views to the target's onBottomClick. The constructor does every lookup at once and fails on any
 * missing id. unbind later clears every field and both click listeners, and it may run only once
 * per binding.
 */
package com.fennezo.wf.base;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;

public class BaseCleanFragment_ViewBinding implements Unbinder {
  private BaseCleanFragment target;

  /**
   * Held apart from target.saveTo so unbind can still clear its listener after the target's fields
   * have been nulled.
   */
  private View saveToClickView;

  private View deleteButtonClickView;

  public BaseCleanFragment_ViewBinding(final BaseCleanFragment target, View source) {
    this.target = target;

    View view;
    target.fileList = Utils.findRequiredViewAsType(source, R.id.file_list, "field 'fileList'", RecyclerView.class);
    target.noContentContainer = Utils.findRequiredViewAsType(source, R.id.no_content_container, "field 'noContentContainer'", LinearLayout.class);
    target.bottomActionContainer = Utils.findRequiredViewAsType(source, R.id.bottom_action_container, "field 'bottomActionContainer'", LinearLayout.class);
    target.deleteSuggest = Utils.findRequiredViewAsType(source, R.id.delete_suggest, "field 'deleteSuggest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_to, "field 'saveTo' and method 'onBottomClick'");
    target.saveTo = Utils.castView(view, R.id.save_to, "field 'saveTo'", TextView.class);
    saveToClickView = view;
    // Both buttons route to the same onBottomClick, which has to tell them apart by the clicked
    // view; the debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onBottomClick'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", Button.class);
    deleteButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BaseCleanFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileList = null;
    target.noContentContainer = null;
    target.bottomActionContainer = null;
    target.deleteSuggest = null;
    target.saveTo = null;
    target.deleteButton = null;
    target.selectAll = null;

    saveToClickView.setOnClickListener(null);
    saveToClickView = null;
    deleteButtonClickView.setOnClickListener(null);
    deleteButtonClickView = null;
  }
}
