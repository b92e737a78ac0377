/*
 * Runs a scan through an ImManager set up by the subclass and shows its progress: a looping
 * animation while scanning, one list row per found item, a running total, and a clear button once
 * the scan reports done. All results arrive as EventBus messages delivered on the main thread to
 * onScan, onItemClick and onFileDeleted, each switching on the message type code. The activity
 * registers with EventBus in attachActivity and unregisters in onDestroy. Shown totals subtract
 * deletedSize, the sum from messages 4009 and 4010, from the manager's total. While the animation
 * view is visible, back and toolbar presses open a persuade dialog instead of leaving.
 */
package com.fennezo.wf.activity.zh;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.adapter.DeepCleanAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.manager.ImManager;
import com.fennezo.wf.model.DeepCleanUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class IMScanActivity extends BaseActivity {
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.deep_clean_list)
    RecyclerView deepCleanList;
    @BindView(R.id.total_size)
    TextView totalSize;
    @BindView(R.id.total_unit)
    TextView totalUnit;
    @BindView(R.id.scanning_text)
    TextView scanningText;
    @BindView(R.id.cache_size_text)
    TextView assuredSize;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.clean_animation_view)
    LottieAnimationView cleanAnimationView;
    @BindView(R.id.clean_animation_text)
    TextView cleanAnimationText;
    @BindView(R.id.deep_clean_title)
    TextView deepCleanTitle;

    /**
     * Set by the subclass in setupImManager; scanning, deleting and totals all go through it.
     */
    protected ImManager imManager;
    private DeepCleanAdapter deepCleanAdapter;
    /**
     * Backing list shared with deepCleanAdapter; rows are only ever appended, in updateUI.
     */
    List<DeepCleanUiModel> deepCleanUiModels = new ArrayList<>();
    /**
     * Running sum of the sizes carried by messages 4009 and 4010, subtracted from manager totals
     * in onFileDeleted and in case 6001.
     */
    private long deletedSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_scan;
    }

    @Override
    protected void attachActivity() {
        EventBus.getDefault().register(this);
        showToolbarIcon();
        init();
    }

    private void init() {
        // setupImManager must come first because scan() calls imManager.scan().
        setupImManager();
        // Scanning starts before the adapter exists; rows still appear because updateUI defers
        // inserts through post, which runs after init has set deepCleanAdapter.
        scan();
        deepCleanList.setLayoutManager(new LinearLayoutManager(this));
        deepCleanAdapter = new DeepCleanAdapter(this, deepCleanUiModels);
        deepCleanList.setAdapter(deepCleanAdapter);
    }

    private void scan() {
        btnClear.setVisibility(View.GONE);
        cleanAnimationText.setVisibility(View.VISIBLE);
        cleanAnimationView.setVisibility(View.VISIBLE);
        // Loops the animation until message 4011 hides and cancels it.
        cleanAnimationView.setRepeatCount(Integer.MAX_VALUE);
        imManager.scan();
    }

    private void updateUI(long size, File file, String type) {
        // Deferred onto the list's message queue; the total is re-read from imManager when the
        // runnable runs, and a null file gives a row with a null path.
        deepCleanList.post(() -> {
            updateTotalSize();
            deepCleanUiModels.add(new DeepCleanUiModel(file == null ? null : file.getAbsolutePath(), type, size));
            // Notifies only the new last position, so existing rows are not rebound.
            deepCleanAdapter.notifyItemInserted(deepCleanUiModels.size() - 1);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScan(EventBusMessage eventBusMessage) {
        // Cases 4002 to 4006 carry Pair<Long, File> and add one row labelled with the fixed string
        // for that code; 4007, 4008, 6001 and 4011 carry Pair<Long, Long>. Unknown codes are
        // ignored.
        switch (eventBusMessage.getType()) {
            case 4002:
                Pair<Long, File> picturePair = (Pair<Long, File>) eventBusMessage.getMessage();
                updateUI(picturePair.first, picturePair.second, "图片");
                break;
            case 4003:
                Pair<Long, File> videoPair = (Pair<Long, File>) eventBusMessage.getMessage();
                updateUI(videoPair.first, videoPair.second, "视频");
                break;
            case 4004:
                Pair<Long, File> downloadPair = (Pair<Long, File>) eventBusMessage.getMessage();
                updateUI(downloadPair.first, downloadPair.second, "下载");
                break;
            case 4005:
                Pair<Long, File> voicePair = (Pair<Long, File>) eventBusMessage.getMessage();
                updateUI(voicePair.first, voicePair.second, "语音");
                break;
            case 4006:
                Pair<Long, File> emojiPair = (Pair<Long, File>) eventBusMessage.getMessage();
                updateUI(emojiPair.first, emojiPair.second, "表情");
                break;
            case 4007:
                Pair<Long, Long> totalSizePair = (Pair<Long, Long>) eventBusMessage.getMessage();
                // Only the second value of the pair is shown as the running total.
                updateTotalSize(totalSizePair.second);
                break;
            case 4008:
                Pair<Long, Long> scanOkPair = (Pair<Long, Long>) eventBusMessage.getMessage();
                updateTotalSize(scanOkPair.first);
                // The formatted size holds a '-' between number and unit; here it becomes a space
                // for one label, while updateTotalSize splits on it instead.
                assuredSize.setText(FileUtil.formatFileSize(scanOkPair.first).replace("-", " "));
                break;
            case 6001:
                // Ends the loading shown in onDeleteClick and hides the clear button again.
                hideLoading();
                btnClear.setVisibility(View.GONE);
                // Example: a second value of 500 MB with 120 MB already in deletedSize shows 380
                // MB.
                Pair<Long, Long> didCleanPair = (Pair<Long, Long>) eventBusMessage.getMessage();
                // The manager's total does not know the files deleted from the lists.
                updateTotalSize(didCleanPair.second - deletedSize);
                assuredSize.setText(FileUtil.formatFileSize(didCleanPair.first).replace("-", " "));
                break;
            case 4011:
                Pair<Long, Long> askForCleanPair = (Pair<Long, Long>) eventBusMessage.getMessage();
                // A first value of 0 hides the list title; the rest of the branch switches the
                // screen from scanning to done.
                if (askForCleanPair.first == 0L) {
                    deepCleanTitle.setVisibility(View.GONE);
                }
                scanningText.setText(getString(R.string.scan_done_wechat_text));
                btnClear.setVisibility(View.VISIBLE);
                cleanAnimationText.setVisibility(View.GONE);
                cleanAnimationView.setVisibility(View.GONE);
                if (cleanAnimationView != null) {
                    cleanAnimationView.cancelAnimation();
                }
                // Closes the dialog in case a back or toolbar press opened it during the scan.
                dismissPersuadeDialog();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(EventBusMessage<Integer, String> eventBusMessage) {
        Pair<Integer, String> pair = eventBusMessage.getMessage();
        int type = eventBusMessage.getType();
        switch (type) {
            case 3001:
                String cleanType = pair.second;
                trackGoToClean();
                invokeClean(cleanType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDeleted(EventBusMessage<String, Long> eventBusMessage) {
        if (eventBusMessage.getType() == 4009 ||
                eventBusMessage.getType() == 4010) {
            Pair<String, Long> pair = eventBusMessage.getMessage();
            long size = pair.second;
            // Each event carries one batch: shows the manager's total minus all batches so far.
            deletedSize += size;
            // Example: a manager total of 800 MB after batches of 100 MB and 50 MB shows 650 MB.
            long totalSizeValue = imManager.getTotalCleanSize() - deletedSize;
            // Splits the formatted string on '-' into number and unit, the same way
            // updateTotalSize does.
            totalSize.setText(FileUtil.formatFileSize(totalSizeValue).split("-")[0]);
            totalUnit.setText(FileUtil.formatFileSize(totalSizeValue).split("-")[1]);
        }
    }

    /**
     * Expects number and unit joined by '-'; a string without it has no index 1 and throws.
     */
    private void updateTotalSize(Long size) {
        String totalSizeStr = FileUtil.formatFileSize(size);
        totalSize.setText(totalSizeStr.split("-")[0]);
        totalUnit.setText(totalSizeStr.split("-")[1]);
    }

    /**
     * Shows the manager's current total as is, without subtracting deletedSize.
     */
    private void updateTotalSize() {
        long sizeValue = imManager.getTotalCleanSize();
        updateTotalSize(sizeValue);
    }

    @Override
    protected void onToolbarClick() {
        // Animation visibility doubles as the scanning flag; only message 4011 hides it.
        boolean isScanning = cleanAnimationView.getVisibility() == View.VISIBLE;
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        boolean isScanning = cleanAnimationView.getVisibility() == View.VISIBLE;
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs the register in attachActivity so a destroyed activity stops receiving messages.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.btn_clear)
    public void onDeleteClick(View view) {
        // The loading stays until message 6001 arrives with the clean result.
        showLoading();
        trackDeleteNow();
        imManager.deleteCache();
        showInterstitialVideo();
    }

    /**
     * Called first in init; it must assign imManager before scan() uses it.
     */
    protected abstract void setupImManager();

    /**
     * Receives the string carried by a 3001 message.
     */
    protected abstract void invokeClean(String cleanType);

    protected abstract void trackDeleteNow();

    protected abstract void trackGoToClean();

    private void showInterstitialImage() {
    }

    private void showInterstitialVideo() {
    }
}
