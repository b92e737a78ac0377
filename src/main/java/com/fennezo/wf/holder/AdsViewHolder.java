/*
 * Keeps one ad row: the constructor finds the R.id.ll_ads layout, and each bind stores the row's
 * adapter position as that layout's tag.
 */
package com.fennezo.wf.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;

public class AdsViewHolder extends RecyclerView.ViewHolder {
    protected RelativeLayout mainLayout;

    public AdsViewHolder(View itemView) {
        super(itemView);
        mainLayout = itemView.findViewById(R.id.ll_ads);
    }
    public void onBind(int position){
        mainLayout.setTag(position);
    }
}
