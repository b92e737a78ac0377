/*
 * A fragment drawn from the nav_header_main layout whose click handler routes each menu row to a
 * screen. The rows lead to the settings activity, the permission screen, or a web view of one of
 * three policy documents whose addresses come from PolicyUtil.
 */
package com.fennezo.wf.fragment;

import android.view.View;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.other.WebViewActivity;
import com.fennezo.wf.activity.permission.PermissionActivity;
import com.fennezo.wf.activity.setting.SettingActivity;
import com.fennezo.wf.base.BaseFragment;
import com.shouhuclean.adsstatecommonshop.util.PolicyUtil;

/**
 * 我的: settings, the three policy pages and the security centre.
 */
public class SettingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.nav_header_main;
    }

    /**
     * Intentionally empty, since this fragment has no child fragments to add.
     */
    @Override
    protected void attachFragment() {
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed fall through and do nothing. Each
     * policy row passes a fixed Chinese page title to WebViewActivity along with the address.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.navPrivacy:
                WebViewActivity.start(getContext(), PolicyUtil.getPrivacy(getContext()), "隐私权政策");
                break;
            case R.id.navAgreement:
                WebViewActivity.start(getContext(), PolicyUtil.getUser(getContext()), "用户协议");
                break;
            case R.id.navRights:
                WebViewActivity.start(getContext(), PolicyUtil.getRight(getContext()), "权益服务协议");
                break;
            case R.id.nav_permission:
                PermissionActivity.start(getContext());
                break;
        }
    }
}
