/*
 * Binds each DeepCleanUiModel to an ImScanningItemViewHolder built from im_scan_item_holder and
 * passes the owning activity to each holder. Unlike CleanupAdapter, it keeps the caller's own
 * list, so edits to that list show once the caller notifies this adapter.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.holder.ImScanningItemViewHolder;
import com.fennezo.wf.model.DeepCleanUiModel;

import java.util.List;

/**
 * Category rows of the WeChat / QQ scan screen.
 */
public class DeepCleanAdapter extends RecyclerView.Adapter<ImScanningItemViewHolder> {

    private final BaseActivity activity;
    private final List<DeepCleanUiModel> uiModels;

    public DeepCleanAdapter(BaseActivity activity, List<DeepCleanUiModel> uiModels) {
        this.activity = activity;
        this.uiModels = uiModels;
    }

    @NonNull
    @Override
    public ImScanningItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImScanningItemViewHolder(activity,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.im_scan_item_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImScanningItemViewHolder holder, int position) {
        // Only the final row gets true, for example position 2 of three rows; an empty list binds
        // nothing.
        holder.onBind(uiModels.get(position), position == uiModels.size() - 1);
    }

    @Override
    public int getItemCount() {
        return uiModels.size();
    }
}
