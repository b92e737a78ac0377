/*
 * Finds the views of one row in the app list: the app icon, the app name and the lock icon. bind
 * returns the row's binding once all three ids are found, and throws on the first one that is
 * missing. Then setViewState stores an AppLockItemItemViewState and posts executePendingBindings,
 * which copies the icon, the name and the locked flag from the state into the views.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldezo.app.security.applocker.R;
import com.beldezo.app.security.applocker.ui.security.AppLockItemItemViewState;

/**
 * Binding for R.layout.item_app_lock_list: an app's icon and name, and its lock icon, selected while the app is
 * locked.
 */
public final class ItemAppLockListBinding implements ViewBinding {
  /**
   * The row's root layout, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  /**
   * Shows the lock state; its selected flag follows isLocked.
   */
  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final TextView textViewAppName;

  /**
   * Null until setViewState runs. A reused row keeps the values it last showed until a new state
   * is applied.
   */
  @Nullable
  private AppLockItemItemViewState viewState;

  /**
   * Private, so bind is the only way to build a row binding, and only with views that were all
   * found.
   */
  private ItemAppLockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewAppIcon,
      @NonNull ImageView imageViewLock, @NonNull TextView textViewAppName) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewLock = imageViewLock;
    this.textViewAppName = textViewAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public AppLockItemItemViewState getViewState() {
    return viewState;
  }

  /** Applied on the next frame, or at once by executePendingBindings(). */
  public void setViewState(@Nullable AppLockItemItemViewState viewState) {
    this.viewState = viewState;
    // Posting defers the update, so a row keeps its old values until the UI thread runs it, unless
    // executePendingBindings is called at once.
    rootView.post(this::executePendingBindings);
  }

  public void executePendingBindings() {
    // With no state set, the row's views keep whatever they last showed.
    if (viewState != null) {
      // The icon, the name and the lock flag are all set on each run, so one state fully replaces
      // the last one shown.
      imageViewAppIcon.setImageDrawable(viewState.getAppIcon());
      textViewAppName.setText(viewState.getAppName());
      // Sets the lock icon's selected state, which its drawable states can use to look different
      // for locked and unlocked apps.
      imageViewLock.setSelected(viewState.isLocked());
    }
  }

  @NonNull
  public static ItemAppLockListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, leaving its id in id.
    missingId: {
      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = rootView.findViewById(id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = rootView.findViewById(id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = rootView.findViewById(id);
      if (textViewAppName == null) {
        break missingId;
      }

      // The cast assumes that the row's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemAppLockListBinding((LinearLayout) rootView, imageViewAppIcon, imageViewLock,
          textViewAppName);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
