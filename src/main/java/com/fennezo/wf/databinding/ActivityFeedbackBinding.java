/*
 * Gives typed access to the feedback screen's ten required views: two text inputs, a counter text,
 * five sort buttons, a channel label and an ads container. Either inflate overload builds the tree
 * and passes it to bind. bind looks each view up by id inside a labeled block and either returns a
 * complete instance or throws, naming the first id it could not find. The instance keeps the
 * scroll view root for getRoot and exposes the ten children as final fields.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final EditText feedContent;

  @NonNull
  public final TextView feedContentCount;

  @NonNull
  public final EditText feedLink;

  @NonNull
  public final Button sortClean;

  @NonNull
  public final Button sortDelete;

  @NonNull
  public final Button sortOther;

  @NonNull
  public final Button sortStuck;

  @NonNull
  public final Button sortSuggest;

  @NonNull
  public final TextView subChannel;

  /**
   * Private, so every instance passes through bind's null checks first, and each field is
   * therefore non-null for the life of the object.
   */
  private ActivityFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout fadsLayout, @NonNull EditText feedContent,
      @NonNull TextView feedContentCount, @NonNull EditText feedLink, @NonNull Button sortClean,
      @NonNull Button sortDelete, @NonNull Button sortOther, @NonNull Button sortStuck,
      @NonNull Button sortSuggest, @NonNull TextView subChannel) {
    this.rootView = rootView;
    this.fadsLayout = fadsLayout;
    this.feedContent = feedContent;
    this.feedContentCount = feedContentCount;
    this.feedLink = feedLink;
    this.sortClean = sortClean;
    this.sortDelete = sortDelete;
    this.sortOther = sortOther;
    this.sortStuck = sortStuck;
    this.sortSuggest = sortSuggest;
    this.subChannel = subChannel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, followed by an explicit addView, keeps the parent's
    // layout parameters on the root while letting the caller choose whether to attach; a null
    // parent together with attachToParent true ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves the id of the failing
    // view behind; if feed_link is absent, the three earlier views were found, id holds
    // R.id.feed_link, and the six later ids are never searched. findViewById searches the root and
    // its descendants and returns the first match.
    missingId: {
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.feed_content;
      EditText feedContent = rootView.findViewById(id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.feed_content_count;
      TextView feedContentCount = rootView.findViewById(id);
      if (feedContentCount == null) {
        break missingId;
      }

      id = R.id.feed_link;
      EditText feedLink = rootView.findViewById(id);
      if (feedLink == null) {
        break missingId;
      }

      id = R.id.sort_clean;
      Button sortClean = rootView.findViewById(id);
      if (sortClean == null) {
        break missingId;
      }

      id = R.id.sort_delete;
      Button sortDelete = rootView.findViewById(id);
      if (sortDelete == null) {
        break missingId;
      }

      id = R.id.sort_other;
      Button sortOther = rootView.findViewById(id);
      if (sortOther == null) {
        break missingId;
      }

      id = R.id.sort_stuck;
      Button sortStuck = rootView.findViewById(id);
      if (sortStuck == null) {
        break missingId;
      }

      id = R.id.sort_suggest;
      Button sortSuggest = rootView.findViewById(id);
      if (sortSuggest == null) {
        break missingId;
      }

      id = R.id.subChannel;
      TextView subChannel = rootView.findViewById(id);
      if (subChannel == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws a ClassCastException after every
      // child lookup has already succeeded.
      return new ActivityFeedbackBinding((NestedScrollView) rootView, fadsLayout, feedContent,
          feedContentCount, feedLink, sortClean, sortDelete, sortOther, sortStuck, sortSuggest,
          subChannel);
    }
    // getResourceName gives the full package:type/entry form, so a missing feed_link produces a
    // message ending in ":id/feed_link" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
