/*
 * Shows a four-tab pager whose pages come from IMPagerAdapter, built from the tab count, the
 * subclass's getImType() and the clean-type string passed in the launching Intent. attachActivity
 * runs init only when an Intent is present. init adds the tabs first, then builds the adapter,
 * then links pager and tabs both ways so swiping and tapping stay in step. Subclasses supply
 * getImType and launch with KEY_CLEAN_TYPE set.
 */
package com.fennezo.wf.activity.zh;

import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.IMPagerAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class IMCleanActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Intent extra key read in init; the subclasses' start helpers write it.
     */
    protected static final String KEY_CLEAN_TYPE = "CLEAN TYPE";

    PagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_clean;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        Intent intent = getIntent();
        if (intent != null) {
            init(intent);
        }
    }

    private void init(Intent intent) {
        String cleanType = intent.getStringExtra(KEY_CLEAN_TYPE);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.one_week_limit_title));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.one_month_limit_title));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.three_month_limit_title));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.early_title));
        // The tabs are added above first, so getTabCount() is 4 here.
        pagerAdapter = new IMPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(),getImType(), cleanType);
        viewPager.setAdapter(pagerAdapter);
        // Keeps all but the current page alive offscreen: with 4 pages the limit is 3, so every
        // page stays created; with 0 or 1 pages the limit falls back to 1.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount()-1 : 1);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Pager-to-tab sync is handled by the page change listener above; this covers
                // tab-to-pager.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Passed unchanged to IMPagerAdapter; the subclasses return IMPagerAdapter.QQ or
     * IMPagerAdapter.WX.
     */
    protected abstract int getImType();
}
