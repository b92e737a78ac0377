/*
 * Holds the button, progress bar and three TextViews of the layout_video_speed layout under a
 * LinearLayout root. The button and progress bar are the app's own RoundButton and
 * RHorizontalProgressBar types. Both inflate overloads route the new root into bind. bind looks up
 * the five IDs in order and builds the instance only when all are found; otherwise it throws
 * naming the first missing ID.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.button.RoundButton;
import com.fennezo.wf.widgets.progress.RHorizontalProgressBar;

/**
 * A view binding class for the {@code layout_video_speed.xml} layout.
 */
public final class LayoutVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under btn_video_delay_speed_up is not a RoundButton, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundButton btnVideoDelaySpeedUp;

  /**
   * // 视频延时测速结果进度
   */
  @NonNull
  public final RHorizontalProgressBar pbVideoSpeedResult;

  @NonNull
  public final TextView tvGameSpeed;

  /**
   * // View 标题
   */
  @NonNull
  public final TextView tvVideoSpeedResultTitle;

  /**
   * As with every field here, the name is the camelCase form of its ID, wifi_speed_result_content,
   * which is why it has no tv prefix.
   */
  @NonNull
  public final TextView wifiSpeedResultContent;

  /**
   * Private; bind is the only caller, after all five lookups have returned non-null views.
   */
  private LayoutVideoSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnVideoDelaySpeedUp,
      @NonNull RHorizontalProgressBar pbVideoSpeedResult, @NonNull TextView tvGameSpeed,
      @NonNull TextView tvVideoSpeedResultTitle, @NonNull TextView wifiSpeedResultContent) {
    this.rootView = rootView;
    this.btnVideoDelaySpeedUp = btnVideoDelaySpeedUp;
    this.pbVideoSpeedResult = pbVideoSpeedResult;
    this.tvGameSpeed = tvGameSpeed;
    this.tvVideoSpeedResultTitle = tvVideoSpeedResultTitle;
    this.wifiSpeedResultContent = wifiSpeedResultContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The optional attach
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id value is kept up to date before each lookup so the error path can name whichever
      // view was missing.
      id = R.id.btn_video_delay_speed_up;
      RoundButton btnVideoDelaySpeedUp = rootView.findViewById(id);
      if (btnVideoDelaySpeedUp == null) {
        break missingId;
      }

      id = R.id.pb_video_speed_result;
      RHorizontalProgressBar pbVideoSpeedResult = rootView.findViewById(id);
      if (pbVideoSpeedResult == null) {
        break missingId;
      }

      id = R.id.tv_game_speed;
      TextView tvGameSpeed = rootView.findViewById(id);
      if (tvGameSpeed == null) {
        break missingId;
      }

      id = R.id.tv_video_speed_result_title;
      TextView tvVideoSpeedResultTitle = rootView.findViewById(id);
      if (tvVideoSpeedResultTitle == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_content;
      TextView wifiSpeedResultContent = rootView.findViewById(id);
      if (wifiSpeedResultContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; any other root class
      // throws ClassCastException here.
      return new LayoutVideoSpeedBinding((LinearLayout) rootView, btnVideoDelaySpeedUp,
          pbVideoSpeedResult, tvGameSpeed, tvVideoSpeedResultTitle, wifiSpeedResultContent);
    }
    // Example: if tv_game_speed is absent, the button and progress bar lookups succeed, the last
    // two lookups are skipped, and the message ends in id/tv_game_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
