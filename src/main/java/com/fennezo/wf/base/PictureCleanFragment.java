/*
 * Lists image files gathered by the PictureManager singleton in a four-column grid, with position
 * choosing which source set to show. initList sets the hint text by cleanType, clears files and
 * hands the gathering to FileExecutor, then installs the grid and an adapter of type "PIC". The
 * background task fills the shared lists and posts the empty or filled state to the main thread.
 * Delete and save-to first refresh a picture-ad time when one is due, show loading and call the
 * base class file operations. Each has its own click-tracking label, and deletions report over
 * EventBus keyed by position.
 */
package com.fennezo.wf.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.CleanupAdapter;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.manager.PictureManager;
import com.fennezo.wf.model.CleanUpUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileExecutor;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;
import com.fennezo.wf.widgets.decoration.GridSpacingItemDecoration;

import java.io.File;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片专清
 */
public class PictureCleanFragment extends BaseCleanFragment {
    public PictureCleanFragment(String cleanType, int position) {
        super(cleanType, position);
    }

    @Override
    protected void onDeleteSelected() {
        // When picture ads are due, the ad time is updated; the delete runs.
        if (AppCacheHelper.needShowPictureAds(requireContext())) {
            AppCacheHelper.updatePictureCleanInterstitialTime(requireContext());
        }
        showLoading();
        deleteSelectedFiles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveTrack() {
        // Both track methods log an app-click element event whose label names the button; only the
        // label differs between them.
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "图片专清保存到相册按钮");

    }

    @Override
    protected void onDeleteTrack() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "图片专清删除按钮");
    }

    @Override
    protected void onSaveToSelected(String path) {
        // Same rule as delete: a due ad time is updated, then the files are copied.
        if (AppCacheHelper.needShowPictureAds(requireContext())) {
            AppCacheHelper.updatePictureCleanInterstitialTime(requireContext());
        }
        showLoading();
        copySelectedFiles(path);
    }

    /**
     * Static factory equal to the constructor; both arguments go to BaseCleanFragment.
     */
    public static PictureCleanFragment newInstance(String cleanType, int position) {
        return new PictureCleanFragment(cleanType, position);
    }

    @Override
    public void initList() {
        // Only the hint text and save-to visibility depend on cleanType here; the files and the
        // adapter type do not. An unknown type throws before any list is touched.
        switch (cleanType) {
            case "语音":
                deleteSuggest.setText(getString(R.string.cleaner_page_title, "由于微信对语音文件进行加密，因此暂不支持播放。语音"));
                saveTo.setVisibility(View.GONE);
                break;
            case "图片":
                deleteSuggest.setText(getString(R.string.cleaner_page_title, "图片"));
                break;
            case "视频":
                deleteSuggest.setText(getString(R.string.cleaner_page_title, "视频"));
                break;
            case "下载":
                deleteSuggest.setText(getString(R.string.cleaner_page_title, "文件"));
                break;
            case "表情":
                deleteSuggest.setText(getString(R.string.cleaner_page_title, "表情文件"));
                saveTo.setVisibility(View.GONE);
                break;
            default:
                throw new IllegalArgumentException("cleanType not support: " + cleanType);
        }


        LinkedList<File> thumbnailPics = PictureManager.getInstance().getThumbnailPics();
        LinkedList<File> dataPics = PictureManager.getInstance().getDataPics();
        LinkedList<File> dcimPics = PictureManager.getInstance().getDcimScreens();
        LinkedList<File> picturePics = PictureManager.getInstance().getPicturesScreens();
        // Cleared on the calling thread before the executor appends, so each run starts from an
        // empty list.
        files.clear();
        sortData(thumbnailPics, dataPics, dcimPics, picturePics);
        fileList.setItemAnimator(null);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        fileList.setLayoutManager(layoutManager);
        fileList.addItemDecoration(new GridSpacingItemDecoration(4,
                requireContext().getResources().getDimensionPixelSize(R.dimen.picture_clean_comment_spacing),
                false));
        // The adapter gets the fixed type "PIC" rather than cleanType.
        cleanupAdapter = new CleanupAdapter(cleanUpUiModels, "PIC");
        fileList.setAdapter(cleanupAdapter);
    }

    private void sortData(LinkedList<File> thumbnailPics, LinkedList<File> dataPics, LinkedList<File> dcimPics, LinkedList<File> picturePics) {
        FileExecutor.execute(() -> {
            // Position 0 takes the thumbnail and data pictures, and position 1 takes the two
            // screen lists. Any other position adds nothing and falls into the empty state.
            if (position == 0) {
                files.addAll(thumbnailPics);
                files.addAll(dataPics);
            } else if (position == 1) {
                files.addAll(dcimPics);
                files.addAll(picturePics);
            }
            // Models are rebuilt from the gathered files, one per file with its name, path, size
            // and modified time, all unselected.
            cleanUpUiModels.clear();
            for (File file : files) {
                cleanUpUiModels.add(new CleanUpUiModel(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified(), false));
            }
            if (cleanUpUiModels.isEmpty()) {
                fileList.post(() -> {
                    fileList.setVisibility(View.GONE);
                    bottomActionContainer.setVisibility(View.GONE);
                    noContentContainer.setVisibility(View.VISIBLE);
                    // hideLoading goes through one more main-thread post, so it runs after this
                    // visibility update.
                    new Handler(Looper.getMainLooper()).post(this::hideLoading);
                });
            } else {
                fileList.post(() -> {
                    fileList.setVisibility(View.VISIBLE);
                    bottomActionContainer.setVisibility(View.VISIBLE);
                    noContentContainer.setVisibility(View.GONE);
                    if (cleanupAdapter != null) {
                        cleanupAdapter.notifyDataSetChanged(cleanUpUiModels);
                    }
                    new Handler(Looper.getMainLooper()).post(this::hideLoading);
                });
            }
        });

    }

    @Override
    protected void postDeletedEvent(Pair<Integer, Long> pair) {
        // Uses the same event codes as the IM page, 4010 when no models are left and 4009
        // otherwise, but the pair carries position instead of cleanType.
        Long size = pair.second;
        if (cleanUpUiModels.isEmpty()) {
            EventBus.getDefault().post(new EventBusMessage<>(4010, new Pair<>(position, size)));
        } else {
            EventBus.getDefault().post(new EventBusMessage<>(4009, new Pair<>(position, size)));
        }
    }

}
