/*
 * Shows volume suggestions, then one max-volume button row, then one ad row after all the models.
 * The item count is one more than the list size. getItemViewType turns each position into one of
 * three types by comparing it with the list size, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the model at that position to the class its holder expects.
 * updateVolumeButton redraws only the button row after the caller changes its state.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.holder.AdsViewHolder;
import com.fennezo.wf.holder.SuggestVolumeItemViewHolder;
import com.fennezo.wf.holder.VolumeAdItemViewHolder;
import com.fennezo.wf.holder.VolumeMaxItemViewHolder;
import com.fennezo.wf.model.VolumeMaxButtonUiModel;
import com.fennezo.wf.model.VolumeSuggestUiModel;
import com.fennezo.wf.model.VolumeUiModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class SuggestVolumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The list is taken as given and never reassigned; every model but the last must be a
   * VolumeSuggestUiModel and the last a VolumeMaxButtonUiModel, because onBindViewHolder casts
   * them that way.
   */
  private final List<VolumeUiModel> volumeUiModels;
  private static final int VOLUME_SUGGEST_VIEW = 0;
  private static final int VOLUME_MAX_VIEW = 1;
  private static final int VOLUME_AD_VIEW = 2;

  public SuggestVolumeAdapter(List<VolumeUiModel> volumeUiModels) {
    this.volumeUiModels = volumeUiModels;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    switch (viewType) {
      case VOLUME_SUGGEST_VIEW:
        viewHolder = new SuggestVolumeItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.volume_suggest_item, parent, false));
        break;
      case VOLUME_MAX_VIEW:
        viewHolder = new VolumeMaxItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.volume_max_item_view_layout, parent, false));
        break;
      case VOLUME_AD_VIEW:
        viewHolder = new VolumeAdItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.tool_chest_entry_item_ads, parent, false));
        break;
      default:
        // Reached when getItemViewType returns -1, which happens for a position past the ad row.
        throw new IllegalArgumentException("viewType: " + viewType);
    }

    return viewHolder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SuggestVolumeItemViewHolder) {
      boolean showDivider = position != (volumeUiModels.size() - 1);
      ((SuggestVolumeItemViewHolder) holder).onBind(
          (VolumeSuggestUiModel) volumeUiModels.get(position), showDivider);
    }
    if (holder instanceof VolumeMaxItemViewHolder) {
      ((VolumeMaxItemViewHolder) holder).onBind(
          (VolumeMaxButtonUiModel) volumeUiModels.get(position));
    }
    // The ad row has no model, so only its position is passed to the holder.
    if (holder instanceof AdsViewHolder) {
      ((AdsViewHolder) holder).onBind(position);
    }
  }

  @Override public int getItemViewType(int position) {
    int viewType;
    // With four models the count is five: positions 0 to 2 are suggestions, 3 is the max button
    // and 4 is the ad. An empty list gives a count of one, and position 0 then equals the size, so
    // only the ad row appears.
    if (position < (volumeUiModels.size() - 1)) {
      viewType = VOLUME_SUGGEST_VIEW;
    } else {
      if (position == (volumeUiModels.size() - 1)) {
        viewType = VOLUME_MAX_VIEW;
      } else if (position == volumeUiModels.size()) {
        viewType = VOLUME_AD_VIEW;
      } else {
        viewType = -1;
      }
    }
    return viewType;
  }

  @Override public int getItemCount() {
    // The extra row is the ad, which has no entry in the list.
    return volumeUiModels.size() + 1;
  }

  /**
   * Source-only annotation that limits annotated values to the three view-type constants.
   */
  @IntDef({ VOLUME_SUGGEST_VIEW, VOLUME_MAX_VIEW, VOLUME_AD_VIEW }) @Target(value = {
      ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER
  }) @Retention(RetentionPolicy.SOURCE) private @interface VolumeViewTypeDef {
  }

  public void updateVolumeButton() {
    // The button row is the list's last model, at index size - 1.
    notifyItemChanged(volumeUiModels.size() - 1);
  }
}
