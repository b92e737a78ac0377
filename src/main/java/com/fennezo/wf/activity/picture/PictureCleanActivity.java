/*
 * Shows the results of a finished picture scan as two tabs, each backed by a ViewPager page.
 * attachActivity reads four file lists from the PictureManager singleton and merges them into
 * cache and screen. It writes each list's total size into its tab's custom view, builds
 * PicturePagerAdapter from the tab count, and links tab taps and page swipes both ways. While the
 * activity lives it is registered on the default EventBus, and onFileDeleted rewrites a tab's size
 * label on the main thread when deletion events arrive, reading the tabs and lists that
 * attachActivity set up.
 */
package com.fennezo.wf.activity.picture;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.PicturePagerAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.manager.PictureManager;
import com.fennezo.wf.utils.ImHelper;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureCleanActivity extends BaseActivity {

    PagerAdapter pagerAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Files from getThumbnailPics followed by getDataPics; tab 0 shows its total size, and it is
     * measured again on each 4009 event for that tab.
     */
    private List<File> cache;
    /**
     * Files from getDcimScreens followed by getPicturesScreens; tab 1 shows its total size.
     */
    private List<File> screen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_clean;
    }

    @Override
    protected void attachActivity() {
        // Registered before any page exists, so deletion events posted by the pages reach
        // onFileDeleted; onDestroy unregisters.
        EventBus.getDefault().register(this);
        showToolbarIcon();
        setToolbarTitle(getString(R.string.image_clean_title));

        LinkedList<File> thumbnailPics = PictureManager.getInstance().getThumbnailPics();
        LinkedList<File> dataPics = PictureManager.getInstance().getDataPics();
        LinkedList<File> dcimScreens = PictureManager.getInstance().getDcimScreens();
        LinkedList<File> picturesScreens = PictureManager.getInstance().getPicturesScreens();

        // A null or empty source list is skipped, so cache and screen are never null but may be
        // empty, which gives a zero size label.
        cache = new ArrayList<>();
        if (thumbnailPics != null && !thumbnailPics.isEmpty()) {
            cache.addAll(thumbnailPics);
        }
        if (dataPics != null && !dataPics.isEmpty()) {
            cache.addAll(dataPics);
        }

        screen = new ArrayList<>();
        if (dcimScreens != null && !dcimScreens.isEmpty()) {
            screen.addAll(dcimScreens);
        }
        if (picturesScreens != null && !picturesScreens.isEmpty()) {
            screen.addAll(picturesScreens);
        }

        // Two passes inflate one custom tab view each; index 0 gets the cache size and index 1 the
        // screen size, the same positions onFileDeleted switches on.
        for (int i = 0; i < 2; i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_tab_layout, null);
            TextView tvTitle, tvSize;
            tvTitle = item.findViewById(R.id.tab_title);
            tvSize = item.findViewById(R.id.tab_size);
            switch (i) {
                case 0:
                    tvTitle.setText("缓存图片");
                    // formatShortFileSize picks the unit from the byte count, and upper-casing
                    // turns units such as kB into KB.
                    tvSize.setText(Formatter.formatShortFileSize(this, ImHelper.getFileListSize(cache)).toUpperCase());
                    break;
                case 1:
                    tvTitle.setText("手机截图");
                    tvSize.setText(Formatter.formatShortFileSize(this, ImHelper.getFileListSize(screen)).toUpperCase());
                    break;
                case 2:
                    tvTitle.setText("相似照片");
                    break;
                case 3:
                    tvTitle.setText("模糊照片");
                    break;
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(item));
        }

        // Created after the loop, so the page count passed in equals the tab count, two here.
        pagerAdapter = new PicturePagerAdapter(getSupportFragmentManager(),
                tabLayout.getTabCount(),
                "图片");

        viewPager.setAdapter(pagerAdapter);
        // With two pages the limit is 1, which keeps the other page alive beside the current one;
        // with zero or one page it stays 1, the smallest limit ViewPager accepts.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        // Swipes select the matching tab and the listener below moves the pager on tab taps, so
        // tabs and pages stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        showInterstitialVideo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDeleted(EventBusMessage msg) {
        // Event 4009 carries a Pair of (tab index, bytes deleted). The size shown is the list's
        // size read again from disk, where deleted files count 0.
        if (msg.getType() == 4009) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "图片专清删除按钮");
            // The payload is cast unchecked; only its first element, the tab position, is read
            // here.
            Pair<Integer, Long> fragmentPos2DeletedSizePair = (Pair<Integer, Long>) msg.getMessage();
            Integer fragmentPos = fragmentPos2DeletedSizePair.first;
            // A position with no tab, or a tab view with no size field, leaves the labels
            // unchanged.
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(fragmentPos);
                if (tab != null) {
                    View item = tab.getCustomView();
                    TextView textSize = item.findViewById(R.id.tab_size);
                    if (textSize != null) {
                        switch (fragmentPos) {
                            case 0:
                                textSize.setText(Formatter.formatShortFileSize(this, ImHelper.getFileListSize(cache)).toUpperCase());
                                break;
                            case 1:
                                textSize.setText(Formatter.formatShortFileSize(this, ImHelper.getFileListSize(screen)).toUpperCase());
                                break;
                            default:
                                // Any position other than 0 or 1 that does have a tab ends in this
                                // exception.
                                throw new IllegalArgumentException(MessageFormat.format("fragmentPos: {0} not support", fragmentPos));
                        }
                    }
                }
            }
        }

        // Event 4010 uses the same Pair layout but sets the tab's label straight to a zero size
        // instead of measuring a list.
        if (msg.getType() == 4010) {
            Pair<Integer, Long> fragmentPos2DeletedSizePair = (Pair<Integer, Long>) msg.getMessage();
            Integer fragmentPos = fragmentPos2DeletedSizePair.first;
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(fragmentPos);
                if (tab != null) {
                    View item = tab.getCustomView();
                    TextView textSize = item.findViewById(R.id.tab_size);
                    textSize.setText(Formatter.formatShortFileSize(this, 0).toUpperCase());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PictureCleanActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showInterstitialVideo() {

    }
}
