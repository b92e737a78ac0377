/*
 * Connects AllAppFragment's annotated fields and click handlers to its inflated layout, and undoes
 * that in unbind. The constructor looks up each view by id in source, casts it to the field's type
 * and assigns it onto target. It then attaches listeners that forward taps on rl_top and uninstall
 * to selectClick and uninstall. The two listener views are kept in fields so unbind can detach
 * them.
 */
package com.fennezo.wf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public class AllAppFragment_ViewBinding implements Unbinder {
    private AllAppFragment target;

    private View rlTopView;
    private View uninstallView;

    @UiThread
    public AllAppFragment_ViewBinding(final AllAppFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view has another type, so a layout mismatch fails at bind time.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
        target.mNoApp = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mNoApp'", TextView.class);
        target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalApp'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_app, "field 'mRecyclerView'", LRecyclerView.class);
        target.mICheckBox = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mICheckBox'", ImageView.class);
        rlTopView = Utils.findRequiredView(source, R.id.rl_top, "method 'selectClick'");
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a quick double tap calls selectClick once.
        rlTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClick();
            }
        });
        uninstallView = Utils.findRequiredView(source, R.id.uninstall, "method 'uninstall'");
        uninstallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uninstall();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllAppFragment target = this.target;
        // unbind works only once: target is cleared here first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mLayout = null;
        target.mNoApp = null;
        target.mTotalApp = null;
        target.mRecyclerView = null;
        target.mICheckBox = null;

        // Removing the listeners stops these views from keeping a reference to the fragment
        // through the anonymous listener classes.
        rlTopView.setOnClickListener(null);
        rlTopView = null;

        uninstallView.setOnClickListener(null);
        uninstallView = null;
    }
}
