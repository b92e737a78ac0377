/*
 * Fills a clean page with one category of files from a manager that each subclass sets up, keeping
 * only files whose last-modified age falls in the time bucket chosen by position. initList picks
 * the layout, hint text and file source by cleanType, hands the filtering to FileExecutor, then
 * sets up the list and adapter. The background step builds the row models and posts the list swap
 * and the empty or filled state back to the main thread. Deletions report over EventBus with the
 * category and the freed size.
 */
package com.fennezo.wf.base;

import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.CleanupAdapter;
import com.fennezo.wf.manager.BaseCleanManager;
import com.fennezo.wf.manager.ImManager;
import com.fennezo.wf.model.CleanUpUiModel;
import com.fennezo.wf.utils.MediaFileUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileExecutor;
import com.fennezo.wf.widgets.decoration.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class IMCleanFragment extends BaseCleanFragment {

    /**
     * Null until setupManager assigns it; getCleanManager hands out whatever is stored here.
     */
    protected ImManager imManager;

    public IMCleanFragment(String cleanType, int position) {
        super(cleanType, position);
    }

    /**
     * Must assign imManager; initList calls it first and does nothing more while imManager stays
     * null.
     */
    protected abstract void setupManager();

    @Override
    protected BaseCleanManager getCleanManager() {
        return imManager;
    }

    @Override
    public void initList() {
        setupManager();
        if (imManager != null) {
            List<File> pics;
            RecyclerView.LayoutManager layoutManager;
            // An unknown type throws below before the executor task or any adapter is created.
            switch (cleanType) {
                case "语音":
                    layoutManager = new LinearLayoutManager(requireContext());
                    pics = imManager.getVoice();
                    deleteSuggest.setText(getString(R.string.cleaner_page_title, getVoicePageTitle()));
                    saveTo.setVisibility(View.GONE);
                    break;
                case "图片":
                    layoutManager = new GridLayoutManager(requireContext(), 4);
                    pics = imManager.getImage();
                    deleteSuggest.setText(getString(R.string.cleaner_page_title, "图片"));
                    break;
                case "视频":
                    layoutManager = new GridLayoutManager(requireContext(), 4);
                    // The video source is filtered by path, so only entries that MediaFileUtil
                    // recognizes as video reach sortData.
                    LinkedList<File> videos = imManager.getVideo();
                    pics = new LinkedList<>();
                    for (File file : videos) {
                        if (MediaFileUtil.isVideoFileType(file.getAbsolutePath())) {
                            pics.add(file);
                        }
                    }
                    deleteSuggest.setText(getString(R.string.cleaner_page_title, "视频"));
                    break;
                case "下载":
                    layoutManager = new LinearLayoutManager(requireContext());
                    pics = imManager.getDownload();
                    deleteSuggest.setText(getString(R.string.cleaner_page_title, "文件"));
                    saveTo.setText(requireContext().getString(R.string.text_save_to_local));
                    break;
                case "表情":
                    layoutManager = new GridLayoutManager(requireContext(), 4);
                    pics = imManager.getEmoji();
                    deleteSuggest.setText(getString(R.string.cleaner_page_title, "表情文件"));
                    saveTo.setVisibility(View.GONE);
                    break;
                default:
                    throw new IllegalArgumentException("cleanType not support: " + cleanType);
            }
            // Queued before the adapter is created; the task touches the UI only through
            // fileList.post.
            FileExecutor.execute(() -> sortData(pics));
            fileList.setItemAnimator(null);
            fileList.setLayoutManager(layoutManager);
            // Only the four-column grid types get spacing; voice and download use a plain linear
            // list.
            switch (cleanType) {
                case "图片":
                case "视频":
                case "表情":
                    fileList.addItemDecoration(new GridSpacingItemDecoration(4,
                            requireContext().getResources().getDimensionPixelSize(R.dimen.picture_clean_comment_spacing),
                            false));
                    break;
                default:
                    break;
            }
            // The adapter copies the shared cleanUpUiModels list, which sortData fills later on
            // the main thread and then notifies.
            cleanupAdapter = new CleanupAdapter(cleanUpUiModels, cleanType);
            fileList.setAdapter(cleanupAdapter);
        }

    }

    /**
     * Buckets files by age. Position 0 keeps files up to 7 days old, 1 keeps those over 7 and up
     * to 30 days, 2 over 30 and up to 90 days, and 3 over 90 days. Any other position keeps none
     * and shows the empty state. For a file modified 10 days ago, now is past lastModified plus 7
     * days but not past plus 30 days, so it lands only under position 1.
     */
    private void sortData(List<File> pics) {
        // The values 10080, 43200 and 129600 minutes are 7, 30 and 90 days, converted to
        // milliseconds.
        long oneWeekTimeInterval = TimeUnit.MINUTES.toMillis(10080);
        long oneMonthTimeInterval = TimeUnit.MINUTES.toMillis(43200);
        long threeMonthTimeInterval = TimeUnit.MINUTES.toMillis(129600);
        // files is rebuilt from scratch on each run, so repeated initList calls do not stack
        // results.
        files.clear();
        if (position == 0) {
            for (File file : pics) {
                long lastModified = file.lastModified();
                if (System.currentTimeMillis() <= lastModified + oneWeekTimeInterval) {
                    files.add(file);
                }
            }
        } else if (position == 1) {
            for (File file : pics) {
                long lastModified = file.lastModified();
                if (System.currentTimeMillis() > lastModified + oneWeekTimeInterval && System.currentTimeMillis() <= lastModified + oneMonthTimeInterval) {
                    files.add(file);
                }
            }
        } else if (position == 2) {
            for (File file : pics) {
                long lastModified = file.lastModified();
                if (System.currentTimeMillis() > lastModified + oneMonthTimeInterval && System.currentTimeMillis() <= lastModified + threeMonthTimeInterval) {
                    files.add(file);
                }
            }
        } else if (position == 3) {
            for (File file : pics) {
                long lastModified = file.lastModified();
                if (System.currentTimeMillis() > lastModified + threeMonthTimeInterval) {
                    files.add(file);
                }
            }
        }
        // Built here on the executor thread; the shared list, which the adapter and the buttons
        // read on the main thread, takes it over on the main thread.
        List<CleanUpUiModel> models = new ArrayList<>();
        for (File file : files) {
            models.add(new CleanUpUiModel(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified(), false));
        }
        // View.post runs queued actions in order, so this swap is done before the state update
        // posted next reads cleanUpUiModels.
        fileList.post(() -> {
            cleanUpUiModels.clear();
            cleanUpUiModels.addAll(models);
        });

        // The choice is made from the local models, because the shared list may not have been
        // swapped yet at this point.
        if (models.isEmpty()) {
            fileList.post(() -> {
                fileList.setVisibility(View.GONE);
                bottomActionContainer.setVisibility(View.GONE);
                noContentContainer.setVisibility(View.VISIBLE);
                hideLoading();
            });
        } else {
            fileList.post(() -> {
                fileList.setVisibility(View.VISIBLE);
                bottomActionContainer.setVisibility(View.VISIBLE);
                noContentContainer.setVisibility(View.GONE);
                // The adapter is created in initList after this task is queued; this check covers
                // the case where it is not yet set when this runs.
                if (cleanupAdapter != null) {
                    cleanupAdapter.notifyDataSetChanged(cleanUpUiModels);
                    hideLoading();
                }

            });
        }
    }

    protected abstract String getVoicePageTitle();

    @Override
    protected void postDeletedEvent(Pair<Integer, Long> event) {
        // Only the freed size is used; the pair's first value is dropped.
        Long size = event.second;
        // Event code 4010 is posted once no models remain and 4009 otherwise, each with the
        // category string and the size.
        if (cleanUpUiModels.isEmpty()) {
            EventBus.getDefault().post(new EventBusMessage<>(4010, new Pair<>(cleanType, size)));
        } else {
            EventBus.getDefault().post(new EventBusMessage<>(4009, new Pair<>(cleanType, size)));
        }
    }
}
