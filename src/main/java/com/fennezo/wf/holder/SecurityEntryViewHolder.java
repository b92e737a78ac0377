/*
 * Binds a titled section whose entries are shown in a list nested inside the row. The constructor
 * creates the inner RecyclerView setup and its SecurityEntryItemAdapter once. Each onBind only
 * sets the title and hands the section's entries to that same adapter.
 */
package com.fennezo.wf.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.SecurityEntryItemAdapter;
import com.fennezo.wf.model.SecurityEntryUiModel;

public class SecurityEntryViewHolder extends RecyclerView.ViewHolder {

    private final TextView securityTitle;
    private final RecyclerView securityEntryList;
    private SecurityEntryItemAdapter entryItemAdapter;

    public SecurityEntryViewHolder(View itemView) {
        super(itemView);
        securityTitle = itemView.findViewById(R.id.security_entry_title);
        securityEntryList = itemView.findViewById(R.id.security_entry_list);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // With no item animator, refreshing the inner list through updateData swaps rows without
        // change animations.
        securityEntryList.setItemAnimator(null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(itemView.getContext()) {
            // Because the inner list refuses vertical scrolling, it cannot scroll on its own and
            // vertical drags go to the enclosing list.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        securityEntryList.setLayoutManager(layoutManager);
        bindItemAdapter();
    }

    public void onBind(SecurityEntryUiModel securityEntryUiModel) {
        securityTitle.setText(securityEntryUiModel.getSecurityTitle());
        entryItemAdapter.updateData(securityEntryUiModel.getItemUiModelList());
    }

    private void bindItemAdapter() {
        entryItemAdapter = new SecurityEntryItemAdapter();
        securityEntryList.setAdapter(entryItemAdapter);
    }
}
