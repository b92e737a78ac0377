/*
 * Shows risk rows whose layout and holder depend on each model's virus type, and turns a tap into
 * an EventBus message for whatever handles that risk. The list is the caller's own and
 * updateDataRemoved edits it in place, so the adapter and its owner share the same rows.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.holder.NetworkRiskViewHolder;
import com.fennezo.wf.holder.PrivacyRiskViewHolder;
import com.fennezo.wf.holder.SecurityViewHolder;
import com.fennezo.wf.model.VirusUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Risk rows by type; tapping a row posts 2001 (privacy), 2002 (network) or 2003 (security) with its list position.
 */
public class VirusResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<VirusUiModel> virusUiModels;

    public VirusResultAdapter(List<VirusUiModel> virusUiModels) {
        this.virusUiModels = virusUiModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than PRIVACY or NETWORK falls through to the security layout.
        switch (viewType) {
            case VirusUiModel.VirusType.PRIVACY:
                return new PrivacyRiskViewHolder(inflater.inflate(R.layout.privacy_risk_item_view, parent, false));
            case VirusUiModel.VirusType.NETWORK:
                return new NetworkRiskViewHolder(inflater.inflate(R.layout.network_risk_item_view, parent, false));
            default:
                return new SecurityViewHolder(inflater.inflate(R.layout.security_item_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The event type is the row's view type offset from 2001; for example, a row of type 1
        // posts 2002.
        int type = 2001 + getItemViewType(position);
        holder.itemView.setOnClickListener((View v) -> EventBus.getDefault()
                .post(new EventBusMessage<>(type, new Pair<>(holder.getAdapterPosition(), ""))));
    }

    @Override
    public int getItemViewType(int position) {
        return virusUiModels.get(position).getVirusType();
    }

    @Override
    public int getItemCount() {
        return virusUiModels.size();
    }

    /**
     * Drops the row's data; the list that wraps this adapter reports the removal.
     */
    public void updateDataRemoved(int position) {
        // Removes the row from the shared list only and calls no notify method itself.
        virusUiModels.remove(position);
    }
}
