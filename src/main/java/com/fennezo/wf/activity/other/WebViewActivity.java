/*
 * Loads the page at the "url" extra into a WebView and shows the "title" extra in the toolbar;
 * start is what puts both extras in the intent.
 */
package com.fennezo.wf.activity.other;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;

/**
 * Shows a web page (the policy pages) under a toolbar with its title.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Unlike NotificationActivity.start, no FLAG_ACTIVITY_NEW_TASK is added, so callers should
     * pass an Activity context.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // opening another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
