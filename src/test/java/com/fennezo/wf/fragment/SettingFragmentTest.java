/*
 * Robolectric test of the mine tab, the fourth tab of MainActivity. With PolicyUtil.KEY set to a
 * local base url, it clicks the settings, privacy and permission rows in turn and checks the
 * activity each click starts. It also opens the settings page to check the update row's toast, and
 * opens the web page to check that the loaded url is the base url plus /privacy.html.
 */
package com.fennezo.wf.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.MainActivity;
import com.fennezo.wf.activity.other.WebViewActivity;
import com.fennezo.wf.activity.permission.PermissionActivity;
import com.fennezo.wf.activity.setting.SettingActivity;
import com.google.android.material.tabs.TabLayout;
import com.shouhuclean.adsstatecommonshop.util.PolicyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void mineRowsOpenSettingsPolicyPageAndSecurityCentre() {
        System.setProperty(PolicyUtil.KEY, "http://127.0.0.1:8080");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Idling runs the tab switch's pending main-thread work, so the mine rows exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Intent setting = click(main, R.id.navSetting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        settings.findViewById(R.id.update_layout).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        Intent privacy = click(main, R.id.navPrivacy);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:8080/privacy.html", shadowOf(webView).getLastLoadedUrl());

        Intent permission = click(main, R.id.nav_permission);
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
    }

    private static Intent click(MainActivity main, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debouncing takes the next click after an idle
        main.findViewById(id).performClick();
        // Robolectric hands out each started intent only once, so every call sees just what its
        // own click started, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }
}
