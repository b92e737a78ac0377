/*
 * Binds SettingFragment's five navigation rows. Each row is looked up by id and given a debouncing
 * listener that calls target.onClick with the tapped view, so one method serves all the rows and
 * receives the view that was tapped. No view fields are assigned on the fragment. unbind detaches
 * the five listeners and drops the references; calling it twice throws because target is already
 * null.
 */
package com.fennezo.wf.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * References kept only so unbind can remove each row's listener.
     */
    private View viewNavSetting;
    private View viewNavPrivacy;
    private View viewNavRights;
    private View viewNavAgreement;
    private View viewNavPermission;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // A required view: binding fails here if navSetting is missing from the layout, and the
        // error text names the onClick method.
        view = Utils.findRequiredView(source, R.id.navSetting, "method 'onClick'");
        viewNavSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.navPrivacy, "method 'onClick'");
        viewNavPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.navRights, "method 'onClick'");
        viewNavRights = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.navAgreement, "method 'onClick'");
        viewNavAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The permission row follows the same pattern and forwards to the same onClick.
        view = Utils.findRequiredView(source, R.id.nav_permission, "method 'onClick'");
        viewNavPermission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so a repeat unbind fails at the null check above before
        // touching the listeners.
        target = null;

        viewNavSetting.setOnClickListener(null);
        viewNavSetting = null;
        viewNavPrivacy.setOnClickListener(null);
        viewNavPrivacy = null;
        viewNavRights.setOnClickListener(null);
        viewNavRights = null;
        viewNavAgreement.setOnClickListener(null);
        viewNavAgreement = null;
        viewNavPermission.setOnClickListener(null);
        viewNavPermission = null;
    }
}
