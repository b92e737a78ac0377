/*
 * Wraps the list's header layout, which is a single TextView. bind uses the root itself as the
 * header text, with no id lookup. setViewState stores an AppLockItemHeaderViewState and posts
 * executePendingBindings, which puts the state's text into the header.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldezo.app.security.applocker.R;
import com.beldezo.app.security.applocker.ui.security.AppLockItemHeaderViewState;

/**
 * Binding for R.layout.item_locked_list_header: a header text that the view state names.
 */
public final class ItemLockedListHeaderBinding implements ViewBinding {
  /**
   * The whole layout, a TextView, which getRoot returns.
   */
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView, because bind passes the root for both.
   */
  @NonNull
  public final TextView textViewHeader;

  /**
   * Null until setViewState runs; while it is null, the header's text is left as it is.
   */
  @Nullable
  private AppLockItemHeaderViewState viewState;

  private ItemLockedListHeaderBinding(@NonNull TextView rootView, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @Nullable
  public AppLockItemHeaderViewState getViewState() {
    return viewState;
  }

  /** Applied on the next frame, or at once by executePendingBindings(). */
  public void setViewState(@Nullable AppLockItemHeaderViewState viewState) {
    this.viewState = viewState;
    // The update is queued on the UI thread and reads viewState when it runs, so the state set
    // last is the one shown.
    rootView.post(this::executePendingBindings);
  }

  public void executePendingBindings() {
    if (viewState != null) {
      // Sets the header to what getHeaderTextResource returns, each time the bindings run.
      textViewHeader.setText(viewState.getHeaderTextResource());
    }
  }

  @NonNull
  public static ItemLockedListHeaderBinding bind(@NonNull View rootView) {
    // Although the parameter is marked @NonNull, a null from a Java caller is still checked, and
    // the exception message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup is needed, because the root is the header; a root that is not a TextView throws
    // ClassCastException.
    TextView textViewHeader = (TextView) rootView;
    return new ItemLockedListHeaderBinding((TextView) rootView, textViewHeader);
  }
}
