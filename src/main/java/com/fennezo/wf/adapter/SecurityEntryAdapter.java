/*
 * Builds the security entry menu from a list of UI models, placing an ads row wherever a model has
 * the ADS entry type and a regular entry row everywhere else. getItemViewType maps each position
 * to a type, onCreateViewHolder inflates the matching layout, and onBindViewHolder gives the
 * holder either the model or, for ads, only the position. The list arrives through
 * notifyDataSetChanged(List), which swaps it in and refreshes every row.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.holder.SecurityEntryViewHolder;
import com.fennezo.wf.model.SecurityEntryUiModel;

import java.util.List;

/**
 * <p>
 * 本地安全入口菜单布局实现类
 * </p>
 *
 */
public class SecurityEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<SecurityEntryUiModel> uiModels;

  /**
   * View type for ads rows; every other row uses its own position as its type.
   */
  private static final int ITEM_VIEW_TYPE_ADS = 1001;

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == ITEM_VIEW_TYPE_ADS) {
      return new SecurityAdsViewHolder(LayoutInflater.from(parent.getContext())
              .inflate(R.layout.security_entry_item_ads, parent, false));
    } else {
      return new SecurityEntryViewHolder(LayoutInflater.from(parent.getContext())
              .inflate(R.layout.security_entry_view_layout, parent, false));
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SecurityEntryViewHolder) {
      ((SecurityEntryViewHolder) holder).onBind(uiModels.get(position));
    }
    if (holder instanceof SecurityAdsViewHolder) {
      ((SecurityAdsViewHolder) holder).onBind(position);
    }
  }

  @Override public int getItemCount() {
    // A null or empty list yields zero rows, so binding and view-type lookups only run once a
    // non-empty list has been supplied.
    return uiModels == null || uiModels.isEmpty() ? 0 : uiModels.size();
  }

  @Override
  public int getItemViewType(int position) {
    SecurityEntryUiModel.SecurityEntryType securityEntryType = uiModels.get(position).getSecurityEntryType();

    if (securityEntryType == SecurityEntryUiModel.SecurityEntryType.ADS) {
      return ITEM_VIEW_TYPE_ADS;
    }

    // Non-ads rows each get their position as type, so, for example, the rows at positions 0 and 2
    // never share a holder.
    return position;
  }

  public void notifyDataSetChanged(List<SecurityEntryUiModel> uiModels) {
    this.uiModels = uiModels;
    notifyDataSetChanged();
  }

  /**
   * Holder for ads rows; it binds no model and only tags its container with the row position, so
   * code that reads the tag can tell which row it belongs to.
   */
  class SecurityAdsViewHolder extends RecyclerView.ViewHolder {

    protected RelativeLayout mainLayout;

    public SecurityAdsViewHolder(View itemView) {
      super(itemView);
      mainLayout = itemView.findViewById(R.id.ll_ads);
    }

    public void onBind(int position) {
      mainLayout.setTag(position);
    }
  }
}
