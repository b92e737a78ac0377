/*
 * ButterKnife binding that fills the activity's view fields from a root view and routes
 * clear-button clicks to clearClick. unbind nulls those fields and removes the listener, and a
 * second unbind throws.
 */
package com.fennezo.wf.activity.video;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public class WaterMelonVideoActivity_ViewBinding implements Unbinder {
    private WaterMelonVideoActivity target;

    private View clearButtonView;

    public WaterMelonVideoActivity_ViewBinding(WaterMelonVideoActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public WaterMelonVideoActivity_ViewBinding(final WaterMelonVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the field name in its message, if the view is
        // missing or of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_linear, "field 'mRecyclerView'", LRecyclerView.class);
        target.mUIFile = Utils.findRequiredViewAsType(source, R.id.ui_tiktok_file, "field 'mUIFile'", TextView.class);
        target.mTotalSize = Utils.findRequiredViewAsType(source, R.id.total_size, "field 'mTotalSize'", TextView.class);
        target.mTotalUnit = Utils.findRequiredViewAsType(source, R.id.total_unit, "field 'mTotalUnit'", TextView.class);
        View view;
        // One lookup serves both the field and the click method; the view is kept so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mClearButton' and method 'clearClick'");
        target.mClearButton = Utils.castView(view, R.id.btn_clear, "field 'mClearButton'", Button.class);
        clearButtonView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap does not call clearClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        WaterMelonVideoActivity target = this.target;
        // target doubles as the bound flag; null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mUIFile = null;
        target.mTotalSize = null;
        target.mTotalUnit = null;
        target.mClearButton = null;

        clearButtonView.setOnClickListener(null);
        clearButtonView = null;

    }
}
