/*
 * Holds a row view as it is; nothing is bound to it after creation.
 */
package com.fennezo.wf.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SecurityViewHolder extends RecyclerView.ViewHolder {

    public SecurityViewHolder(View itemView) {
        super(itemView);
    }
}
