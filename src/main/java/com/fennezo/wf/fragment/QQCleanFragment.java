/*
 * Specialises IMCleanFragment for QQ: setupManager installs QQManager's shared instance as
 * imManager. The delete and save hooks update the QQ interstitial time when ads are due, then show
 * loading and run the base class's delete or copy. The tracking hooks send the QQ save and delete
 * labels. The from and index arguments go straight to the base constructor.
 */
package com.fennezo.wf.fragment;

import com.fennezo.wf.R;
import com.fennezo.wf.base.IMCleanFragment;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.manager.QQManager;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;

/**
 * QQ 清理页面
 *
 */
public class QQCleanFragment extends IMCleanFragment {



    public QQCleanFragment(String from, int index) {
        super(from, index);

    }

    @Override
    protected void setupManager() {
        // The base class works through imManager, so this override supplies the QQ-specific
        // manager.
        imManager = QQManager.getInstance();
    }

    @Override
    protected void onDeleteSelected() {
        // When QQ ads are due, the ad time is updated; the delete runs.
        if (AppCacheHelper.needShowQQAds(requireContext())) {
            AppCacheHelper.updateQQCleanInterstitialTime(requireContext());
        }
        // Loading is shown before the delete starts, so the indicator is up while the work runs.
        showLoading();
        deleteSelectedFiles();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected String getVoicePageTitle() {
        return getString(R.string.cleaner_qq_voice_page_title);
    }

    @Override
    protected void onSaveTrack() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "QQ里的保存按钮");
    }

    @Override
    protected void onDeleteTrack() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "QQ里的删除按钮");
    }

    @Override
    protected void onSaveToSelected(String path) {
        // Same rule as delete: a due ad time is updated, then the files are copied.
        if (AppCacheHelper.needShowQQAds(requireContext())) {
            AppCacheHelper.updateQQCleanInterstitialTime(requireContext());
        }
        showLoading();
        // The chosen target path goes unchanged to the base copy routine.
        copySelectedFiles(path);
    }



}
