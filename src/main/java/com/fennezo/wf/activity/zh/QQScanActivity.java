/*
 * Fills in the QQ-specific parts of the IMScanActivity scan screen: the toolbar title, the
 * QQManager singleton as the scanner, QQCleanActivity as the place to clean, and two fixed labels
 * for tracking taps.
 */
package com.fennezo.wf.activity.zh;

import android.content.Context;
import android.content.Intent;

import com.fennezo.wf.R;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.manager.QQManager;

/**
 * QQ专清 扫描页面
 */
public class QQScanActivity extends IMScanActivity {

    @Override
    protected void attachActivity() {
        // The title is set first, then the shared setup in super.attachActivity runs.
        setToolbarTitle(getString(R.string.qq_title));
        super.attachActivity();
    }

    @Override
    protected void setupImManager() {
        imManager = QQManager.getInstance();
    }

    @Override
    protected void invokeClean(String cleanType) {
        // The category chosen on the scan screen is passed on unchanged as the clean type.
        QQCleanActivity.start(this, cleanType);
    }

    @Override
    protected void trackDeleteNow() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "QQ清理立即清理按钮");
    }

    @Override
    protected void trackGoToClean() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "QQ清理去清理按钮");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, QQScanActivity.class));
    }
}
