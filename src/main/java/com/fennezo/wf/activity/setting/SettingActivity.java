/*
 * Settings screen that shows a version label, opens three policy pages in a web view, answers the
 * update row with a toast, and reports analytics. The base class drives setup through
 * attachActivity and getLayoutId. A page-browse event is sent on setup and again each time the
 * running instance receives a new intent, so every arrival at the screen is counted.
 */
package com.fennezo.wf.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.other.WebViewActivity;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.EventType;
import com.fennezo.wf.bi.track.model.PageBrowseEventModel;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.shouhuclean.adsstatebaidupit.temp.Bi;
import com.shouhuclean.adsstatebaidupit.temp.BiEventModel;
import com.shouhuclean.adsstatecommonshop.util.PolicyUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.version)
    TextView version;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.setting));
        // The version is a string literal, not read from package info, so the label changes only
        // when this literal is edited.
        version.setText(String.format("当前版本V%s", "1.0.0"));
        trackPageBrowseBiEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent runs when an existing instance is brought forward with a new intent, so the
        // browse event is sent here as well as in attachActivity.
        trackPageBrowseBiEvent();
    }

    /**
     * One handler serves all four rows; the switch picks the action by the clicked view's id, and
     * an id outside these cases does nothing.
     */
    @OnClick({R.id.policy, R.id.agreement, R.id.rights, R.id.update_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.policy:
                WebViewActivity.start(this, PolicyUtil.getPrivacy(this), "隐私权政策");
                break;
            case R.id.agreement:
                WebViewActivity.start(this, PolicyUtil.getUser(this), "用户协议");
                break;
            case R.id.rights:
                WebViewActivity.start(this, PolicyUtil.getRight(this), "权益服务协议");
                break;
            case R.id.update_layout:
                // No update check happens: the click is tracked, then the same "already latest"
                // toast is always shown.
                trackUpgradeClickBiEvent();
                Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 触发页面浏览事件
     */
    private void trackPageBrowseBiEvent() {
        BiEventModel biEventModel = new BiEventModel();
        PageBrowseEventModel pageBrowseEventModel = new PageBrowseEventModel();
        // The page is identified by the fully qualified class name, so moving or renaming the
        // class changes the reported page name.
        pageBrowseEventModel.setPageBrowseName(SettingActivity.class.getName());
        biEventModel.setEventName(EventType.PAGE_BROWSE.getEventName());
        biEventModel.setPropertiesObject(pageBrowseEventModel);
        Bi.track(biEventModel);
    }

    /**
     * 埋点:触发元素点击事件
     */
    private void trackUpgradeClickBiEvent() {
        String pageTitle = "我的设置点击检查更新按钮";
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), pageTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
