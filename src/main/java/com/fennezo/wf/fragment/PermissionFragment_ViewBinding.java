/*
 * Binds PermissionFragment's seven view fields to their layout views by id when constructed, and
 * sets them all back to null in unbind. No click handling is wired, so the fragment only receives
 * views. unbind works once; a second call throws because target is already null.
 */
package com.fennezo.wf.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennezo.wf.R;

/**
 * 手机权限界面
 *
 */
public class PermissionFragment_ViewBinding implements Unbinder {
    private PermissionFragment target;

    public PermissionFragment_ViewBinding(PermissionFragment target, View source) {
        this.target = target;

        // Required lookups fail at binding time if an id is missing from the layout or the view is
        // not of the given class.
        target.riskCountText = Utils.findRequiredViewAsType(source, R.id.risk_count_text, "field 'riskCountText'", AppCompatTextView.class);
        target.riskRemind = Utils.findRequiredViewAsType(source, R.id.riskRemind, "field 'riskRemind'", AppCompatTextView.class);
        target.riskUnit = Utils.findRequiredViewAsType(source, R.id.riskUnit, "field 'riskUnit'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.fadsLayout = Utils.findRequiredViewAsType(source, R.id.fadsLayout, "field 'fadsLayout'", RelativeLayout.class);
        target.riskZanIcon = Utils.findRequiredViewAsType(source, R.id.riskZanIcon, "field 'riskZanIcon'", AppCompatImageView.class);
        // topBg is bound as a plain View, with no class check.
        target.topBg = Utils.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    }

    @Override
    public void unbind() {
        PermissionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields, so a second unbind throws instead of clearing twice.
        this.target = null;

        target.riskCountText = null;
        target.riskRemind = null;
        target.riskUnit = null;
        target.recyclerView = null;
        target.fadsLayout = null;
        target.riskZanIcon = null;
        target.topBg = null;
    }
}
