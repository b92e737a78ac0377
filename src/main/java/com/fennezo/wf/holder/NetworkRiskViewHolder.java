/*
 * Holds a list row view with no fields or bindings beyond the itemView kept by the base class.
 */
package com.fennezo.wf.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NetworkRiskViewHolder extends RecyclerView.ViewHolder {

    public NetworkRiskViewHolder(View itemView) {
        super(itemView);
    }
}
