/*
 * Fills in the WeChat-specific parts of the IMScanActivity scan screen: the toolbar title, the
 * WXManager singleton as the scanner, WXCleanActivity as the place to clean, and two fixed labels
 * for tracking taps.
 */
package com.fennezo.wf.activity.zh;

import android.content.Context;
import android.content.Intent;

import com.fennezo.wf.R;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.manager.WXManager;

/**
 * 微信专清 扫描页面
 */
public class WXScanActivity extends IMScanActivity {

    @Override
    protected void attachActivity() {
        // The title is set first, then the shared setup in super.attachActivity runs.
        setToolbarTitle(getString(R.string.wechat_title));
        super.attachActivity();
    }

    @Override
    protected void setupImManager() {
        imManager = WXManager.getInstance();
    }

    @Override
    protected void invokeClean(String cleanType) {
        // Forwards the tapped category unchanged as the clean type to WXCleanActivity.
        WXCleanActivity.start(this, cleanType);
    }

    @Override
    protected void trackDeleteNow() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "微信清理立即清理按钮");
    }

    @Override
    protected void trackGoToClean() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "微信清理去清理按钮");
    }

    /**
     * from names the caller's entry; the screen is the same for every entry.
     */
    public static void start(Context context, String from) {
        // The intent carries no extras, so the opened screen cannot tell which entry started it.
        context.startActivity(new Intent(context, WXScanActivity.class));
    }
}
