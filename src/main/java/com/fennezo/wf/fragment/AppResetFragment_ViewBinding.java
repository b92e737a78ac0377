/*
 * Binds AppResetFragment's four view fields to the views with the matching ids in source, and
 * clears them again in unbind. Each lookup throws IllegalStateException naming the field if the
 * view is missing or has the wrong type, so a layout mismatch fails when binding.
 */
package com.fennezo.wf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public class AppResetFragment_ViewBinding implements Unbinder {
    private AppResetFragment target;

    @UiThread
    public AppResetFragment_ViewBinding(AppResetFragment target, View source) {
        this.target = target;

        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
        target.mNoApp = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mNoApp'", TextView.class);
        target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalApp'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_app, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppResetFragment target = this.target;
        // unbind works only once: target is cleared before the fields, so a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mLayout = null;
        target.mNoApp = null;
        target.mTotalApp = null;
        target.mRecyclerView = null;
    }
}
