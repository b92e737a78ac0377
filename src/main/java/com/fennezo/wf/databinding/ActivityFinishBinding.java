/*
 * Binds the finish screen: a card split into left and right halves, each with an icon, title and
 * content, plus a divider, a spacer, a RecyclerView and an included header. Either inflate
 * overload builds the tree and passes it to bind. bind looks up each view by id in a fixed order
 * and hands the header's view to ActivityFinishHeaderBinding.bind, storing that nested binding
 * instead of a raw view. Construction therefore succeeds only when this layout and the included
 * header both contain every required view.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View halvesDiver;

  @NonNull
  public final CardView halvesLayout;

  @NonNull
  public final AppCompatImageView halvesLeftBubble;

  @NonNull
  public final AppCompatTextView halvesLeftContent;

  @NonNull
  public final AppCompatImageView halvesLeftIcon;

  @NonNull
  public final AppCompatTextView halvesLeftTitle;

  @NonNull
  public final AppCompatTextView halvesRightContent;

  @NonNull
  public final AppCompatImageView halvesRightIcon;

  @NonNull
  public final AppCompatTextView halvesRightTitle;

  /**
   * Unlike the other fields, this is a binding rather than a view; the header's root view is
   * reached through its getRoot, and its children are reached through its own fields.
   */
  @NonNull
  public final ActivityFinishHeaderBinding headerLayout;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFinishBinding(@NonNull ConstraintLayout rootView, @NonNull View halvesDiver,
      @NonNull CardView halvesLayout, @NonNull AppCompatImageView halvesLeftBubble,
      @NonNull AppCompatTextView halvesLeftContent, @NonNull AppCompatImageView halvesLeftIcon,
      @NonNull AppCompatTextView halvesLeftTitle, @NonNull AppCompatTextView halvesRightContent,
      @NonNull AppCompatImageView halvesRightIcon, @NonNull AppCompatTextView halvesRightTitle,
      @NonNull ActivityFinishHeaderBinding headerLayout, @NonNull Space marginSpacer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.halvesDiver = halvesDiver;
    this.halvesLayout = halvesLayout;
    this.halvesLeftBubble = halvesLeftBubble;
    this.halvesLeftContent = halvesLeftContent;
    this.halvesLeftIcon = halvesLeftIcon;
    this.halvesLeftTitle = halvesLeftTitle;
    this.halvesRightContent = halvesRightContent;
    this.halvesRightIcon = halvesRightIcon;
    this.halvesRightTitle = halvesRightTitle;
    this.headerLayout = headerLayout;
    this.marginSpacer = marginSpacer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout parameters, while the
    // addView below does the attaching only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.halvesDiver;
      // Looked up as a plain View, so the divider may be any view type without breaking this
      // binding.
      View halvesDiver = rootView.findViewById(id);
      if (halvesDiver == null) {
        break missingId;
      }

      id = R.id.halvesLayout;
      CardView halvesLayout = rootView.findViewById(id);
      if (halvesLayout == null) {
        break missingId;
      }

      id = R.id.halvesLeftBubble;
      AppCompatImageView halvesLeftBubble = rootView.findViewById(id);
      if (halvesLeftBubble == null) {
        break missingId;
      }

      id = R.id.halvesLeftContent;
      AppCompatTextView halvesLeftContent = rootView.findViewById(id);
      if (halvesLeftContent == null) {
        break missingId;
      }

      id = R.id.halvesLeftIcon;
      AppCompatImageView halvesLeftIcon = rootView.findViewById(id);
      if (halvesLeftIcon == null) {
        break missingId;
      }

      id = R.id.halvesLeftTitle;
      AppCompatTextView halvesLeftTitle = rootView.findViewById(id);
      if (halvesLeftTitle == null) {
        break missingId;
      }

      id = R.id.halvesRightContent;
      AppCompatTextView halvesRightContent = rootView.findViewById(id);
      if (halvesRightContent == null) {
        break missingId;
      }

      id = R.id.halvesRightIcon;
      AppCompatImageView halvesRightIcon = rootView.findViewById(id);
      if (halvesRightIcon == null) {
        break missingId;
      }

      id = R.id.halvesRightTitle;
      AppCompatTextView halvesRightTitle = rootView.findViewById(id);
      if (halvesRightTitle == null) {
        break missingId;
      }

      // The header is first checked as a plain view here, so a missing headerLayout id is reported
      // by this method.
      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from ActivityFinishHeaderBinding with that
      // layout's own missing id, not this one, and its ConstraintLayout cast means the header's
      // root must be a ConstraintLayout.
      ActivityFinishHeaderBinding binding_headerLayout = ActivityFinishHeaderBinding.bind(headerLayout);

      // Because the header is bound first, a header missing big_title is reported before a missing
      // marginSpacer, even when both are absent.
      id = R.id.marginSpacer;
      Space marginSpacer = rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the nested bind succeed; the root must be a
      // ConstraintLayout for the cast.
      return new ActivityFinishBinding((ConstraintLayout) rootView, halvesDiver, halvesLayout,
          halvesLeftBubble, halvesLeftContent, halvesLeftIcon, halvesLeftTitle, halvesRightContent,
          halvesRightIcon, halvesRightTitle, binding_headerLayout, marginSpacer, recyclerView);
    }
    // Resolves the id left by the last failing step into its resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
