/*
 * ButterKnife binding that sets the result list field and sends deal-all button clicks to
 * onDealAllClick. unbind clears both and throws if run twice.
 */
package com.fennezo.wf.activity.virus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public class VirusKillingActivity_ViewBinding implements Unbinder {
    private VirusKillingActivity target;

    private View dealAllButtonView;

    public VirusKillingActivity_ViewBinding(VirusKillingActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public VirusKillingActivity_ViewBinding(final VirusKillingActivity target, View source) {
        this.target = target;

        target.virusResultList = Utils.findRequiredViewAsType(source, R.id.virus_result_list, "field 'virusResultList'", LRecyclerView.class);
        View view;
        // The button has no field, only a click method, so the view is kept just to remove its
        // listener in unbind.
        view = Utils.findRequiredView(source, R.id.deal_all_btn, "method 'onDealAllClick'");
        dealAllButtonView = view;
        // Debouncing drops a click that follows another too closely, so a double tap does not
        // start the staged deal-all chain twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDealAllClick();
            }
        });
    }

    @Override
    public void unbind() {
        VirusKillingActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.virusResultList = null;

        dealAllButtonView.setOnClickListener(null);
        dealAllButtonView = null;

    }
}
