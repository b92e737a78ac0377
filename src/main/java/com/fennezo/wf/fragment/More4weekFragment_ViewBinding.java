/*
 * Connects More4weekFragment to its layout. The constructor finds the five views the fragment uses
 * by id and stores them in its fields. It also routes taps on the header row to selectClick and
 * taps on the uninstall button to uninstall, through debouncing listeners. unbind reverses this by
 * clearing the fields and listeners; it can run once, because a second call finds target null and
 * throws.
 */
package com.fennezo.wf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public class More4weekFragment_ViewBinding implements Unbinder {
    private More4weekFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View viewUninstall;
    private View viewSelectAll;

    public More4weekFragment_ViewBinding(final More4weekFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong class raises an error here,
        // and the message names the field.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
        target.mNoApp = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mNoApp'", TextView.class);
        target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalApp'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_app, "field 'mRecyclerView'", LRecyclerView.class);
        target.mICheckBox = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mICheckBox'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_top, "method 'selectClick'");
        viewSelectAll = view;
        // The listener holds target directly, so taps reach the fragment until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.uninstall, "method 'uninstall'");
        viewUninstall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uninstall();
            }
        });
    }

    @Override
    public void unbind() {
        More4weekFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeat call hits the null check above and
        // throws.
        this.target = null;

        target.mLayout = null;
        target.mNoApp = null;
        target.mTotalApp = null;
        target.mRecyclerView = null;
        target.mICheckBox = null;

        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewUninstall.setOnClickListener(null);
        viewUninstall = null;
    }
}
