/*
 * Holds references to the views of the layout_speed_dashboard_value layout under a FrameLayout
 * root. There is one LinearLayout container and one value TextView for each of download, ping and
 * upload, plus a separate unit TextView for ping only. Instances come from bind, reached directly
 * or through inflate. bind looks up the seven views in a fixed order and throws naming the first
 * missing ID, so a returned binding has every field set. The class stores only the references and
 * sets no text itself.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

/**
 * A view binding class for the {@code layout_speed_dashboard_value.xml} layout, the layout that
 * displays download speed, ping and upload speed.
 */
public final class LayoutSpeedDashboardValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three containers are looked up first in bind, in the order download, ping, upload, before
   * any TextView.
   */
  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPing;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvDownloadValue;

  @NonNull
  public final TextView tvPingValue;

  /**
   * Only ping has a unit field; no unit TextView is bound for download or upload.
   */
  @NonNull
  public final TextView tvPingValueUnit;

  @NonNull
  public final TextView tvUploadValue;

  /**
   * Private, so the only way to build an instance is bind, after all seven null checks pass.
   */
  private LayoutSpeedDashboardValueBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llPing,
      @NonNull LinearLayout llUpload, @NonNull TextView tvDownloadValue,
      @NonNull TextView tvPingValue, @NonNull TextView tvPingValueUnit,
      @NonNull TextView tvUploadValue) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llPing = llPing;
    this.llUpload = llUpload;
    this.tvDownloadValue = tvDownloadValue;
    this.tvPingValue = tvPingValue;
    this.tvPingValueUnit = tvPingValueUnit;
    this.tvUploadValue = tvUploadValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedDashboardValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedDashboardValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_speed_dashboard_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedDashboardValueBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves this block and skips the constructor, and id keeps the ID that
    // failed.
    missingId: {
      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_ping;
      LinearLayout llPing = rootView.findViewById(id);
      if (llPing == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_download_value;
      TextView tvDownloadValue = rootView.findViewById(id);
      if (tvDownloadValue == null) {
        break missingId;
      }

      id = R.id.tv_ping_value;
      TextView tvPingValue = rootView.findViewById(id);
      if (tvPingValue == null) {
        break missingId;
      }

      id = R.id.tv_ping_value_unit;
      TextView tvPingValueUnit = rootView.findViewById(id);
      if (tvPingValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_upload_value;
      TextView tvUploadValue = rootView.findViewById(id);
      if (tvUploadValue == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a wrong root type is reported only once all seven
      // children exist.
      return new LayoutSpeedDashboardValueBinding((FrameLayout) rootView, llDownload, llPing,
          llUpload, tvDownloadValue, tvPingValue, tvPingValueUnit, tvUploadValue);
    }
    // Example: if tv_ping_value_unit is absent, the six lookups before it succeed, tv_upload_value
    // is never looked up, and the message ends in id/tv_ping_value_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
