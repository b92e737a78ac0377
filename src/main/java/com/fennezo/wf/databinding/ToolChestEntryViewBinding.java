/*
 * Binds the tool_chest_entry_view layout, exposing its ConstraintLayout root, a RecyclerView and a
 * title text view. Both inflate overloads end in bind, which looks up the two children by id in
 * order, recycler first, and returns a binding only when both exist.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ToolChestEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chestEntryRecycler;

  @NonNull
  public final AppCompatTextView chestEntryTitle;

  private ToolChestEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chestEntryRecycler, @NonNull AppCompatTextView chestEntryTitle) {
    this.rootView = rootView;
    this.chestEntryRecycler = chestEntryRecycler;
    this.chestEntryTitle = chestEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolChestEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolChestEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it;
    // attachToParent true then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_chest_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolChestEntryViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chestEntryRecycler;
      RecyclerView chestEntryRecycler = rootView.findViewById(id);
      if (chestEntryRecycler == null) {
        break missingId;
      }

      // This lookup is reached only when the recycler was found, so a layout missing both views
      // reports chestEntryRecycler, not chestEntryTitle.
      id = R.id.chestEntryTitle;
      AppCompatTextView chestEntryTitle = rootView.findViewById(id);
      if (chestEntryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolChestEntryViewBinding((ConstraintLayout) rootView, chestEntryRecycler,
          chestEntryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
