/*
 * Binds the app list screen's five views into the activity's fields and attaches click listeners
 * for the select-all row and the action button, keeping both views so unbind can detach them. Each
 * view is looked up by id and must exist with the expected type. unbind clears every bound field,
 * removes both listeners and drops the views; a second call throws because target is already null.
 */
package com.fennezo.wf.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public class BatteryAppListActivity_ViewBinding implements Unbinder {
    private BatteryAppListActivity target;

    private View rlTopView;
    private View uninstallView;

    public BatteryAppListActivity_ViewBinding(BatteryAppListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call back into it.
     */
    public BatteryAppListActivity_ViewBinding(final BatteryAppListActivity target, View source) {
        this.target = target;

        View view;
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
        target.mNoApp = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mNoApp'", TextView.class);
        target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalApp'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_app, "field 'mRecyclerView'", LRecyclerView.class);
        target.mICheckBox = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mICheckBox'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_top, "method 'selectClick'");
        rlTopView = view;
        // DebouncingOnClickListener drops a click arriving right after another, so a fast double
        // tap does not toggle the selection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.uninstall, "method 'uninstall'");
        uninstallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uninstall();
            }
        });
    }

    @Override
    public void unbind() {
        BatteryAppListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mNoApp = null;
        target.mTotalApp = null;
        target.mRecyclerView = null;
        target.mICheckBox = null;

        // Clearing the listeners stops the views from reaching the activity through them after
        // unbind.
        rlTopView.setOnClickListener(null);
        rlTopView = null;
        uninstallView.setOnClickListener(null);
        uninstallView = null;
    }
}
