/*
 * Ad row that raises its ad container to a minimum height taken from a dimension resource, and
 * tags that container with the bound index on each bind.
 */
package com.fennezo.wf.holder;

import android.view.View;

import com.fennezo.wf.R;
import com.fennezo.wf.utils.uicomponent.utils.UIUtils;

public class VolumeAdItemViewHolder extends AdsViewHolder {
    public VolumeAdItemViewHolder(View itemView) {
        super(itemView);
        mainLayout.setMinimumHeight(UIUtils.getPixelDimensionRes(itemView.getContext(),
                R.dimen.volume_ad_item_view_min_height));
    }

    @Override
    public void onBind(int index) {
        mainLayout.setTag(index);
    }
}
