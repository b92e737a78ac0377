/*
 * Binds the tool_chest_entry_new_view layout: a ConstraintLayout root holding a notification
 * bubble image and three groups, first, second and third, each with an icon, a title, a content
 * text and a container, plus an extra firstView LinearLayout. The inflate overloads inflate the
 * resource and hand the tree to bind, which finds all fourteen children by id and passes them to
 * the private constructor. A returned binding therefore has every field set; a single missing id
 * ends in an exception instead.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ToolChestEntryNewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bubbleNotification;

  @NonNull
  public final AppCompatTextView firstContent;

  @NonNull
  public final AppCompatImageView firstIcon;

  /**
   * The first group's container is a RelativeLayout, while secondLayout and thirdLayout are
   * LinearLayouts, so code that treats the three containers alike must use a common supertype such
   * as ViewGroup.
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final LinearLayout firstView;

  @NonNull
  public final AppCompatTextView secondContent;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final AppCompatTextView thirdContent;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final AppCompatTextView thirdTitle;

  /**
   * The parameter order matches the argument order in bind, which is alphabetical by id rather
   * than grouped by on-screen position; any reordering here must be mirrored in that call.
   */
  private ToolChestEntryNewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bubbleNotification, @NonNull AppCompatTextView firstContent,
      @NonNull AppCompatImageView firstIcon, @NonNull RelativeLayout firstLayout,
      @NonNull AppCompatTextView firstTitle, @NonNull LinearLayout firstView,
      @NonNull AppCompatTextView secondContent, @NonNull AppCompatImageView secondIcon,
      @NonNull LinearLayout secondLayout, @NonNull AppCompatTextView secondTitle,
      @NonNull AppCompatTextView thirdContent, @NonNull AppCompatImageView thirdIcon,
      @NonNull LinearLayout thirdLayout, @NonNull AppCompatTextView thirdTitle) {
    this.rootView = rootView;
    this.bubbleNotification = bubbleNotification;
    this.firstContent = firstContent;
    this.firstIcon = firstIcon;
    this.firstLayout = firstLayout;
    this.firstTitle = firstTitle;
    this.firstView = firstView;
    this.secondContent = secondContent;
    this.secondIcon = secondIcon;
    this.secondLayout = secondLayout;
    this.secondTitle = secondTitle;
    this.thirdContent = thirdContent;
    this.thirdIcon = thirdIcon;
    this.thirdLayout = thirdLayout;
    this.thirdTitle = thirdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolChestEntryNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolChestEntryNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView when
    // attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.tool_chest_entry_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolChestEntryNewViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup writes id before calling findViewById, so when break leaves the block, id names
    // the exact view that was absent. For example, a layout lacking only secondIcon stops at the
    // eighth lookup with id set to R.id.secondIcon.
    missingId: {
      id = R.id.bubbleNotification;
      AppCompatImageView bubbleNotification = rootView.findViewById(id);
      if (bubbleNotification == null) {
        break missingId;
      }

      id = R.id.firstContent;
      AppCompatTextView firstContent = rootView.findViewById(id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      AppCompatImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      // findViewById casts to the declared type, so a view with this id but of another class
      // raises ClassCastException rather than being reported as missing.
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      AppCompatTextView firstTitle = rootView.findViewById(id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.firstView;
      LinearLayout firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondContent;
      AppCompatTextView secondContent = rootView.findViewById(id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      AppCompatTextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.thirdContent;
      AppCompatTextView thirdContent = rootView.findViewById(id);
      if (thirdContent == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      AppCompatTextView thirdTitle = rootView.findViewById(id);
      if (thirdTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new ToolChestEntryNewViewBinding((ConstraintLayout) rootView, bubbleNotification,
          firstContent, firstIcon, firstLayout, firstTitle, firstView, secondContent, secondIcon,
          secondLayout, secondTitle, thirdContent, thirdIcon, thirdLayout, thirdTitle);
    }
    // Converts the failing id to its full resource name for the message; an id unknown to the
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
