/*
 * Runs a cache scan screen. Its start() first reads a stored timestamp and, if a clean began under
 * 30 minutes ago, opens FinishActivity instead. attachActivity fills the list with three zero-size
 * placeholder rows and starts FileWaterMelon.scanner. While the scan runs, type 1018 EventBus
 * messages update the running total and the current file name. The scanner callback then replaces
 * the rows with real sizes and hands the formatted total to the main-thread Handler. scanFinish
 * shows the clear button, whose visibility decides whether back and toolbar presses leave the
 * screen or show a persuade dialog.
 */
package com.fennezo.wf.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.adapter.TikTokAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.function.FunctionEventModel;
import com.fennezo.wf.model.TikTokUIModel;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileUtil;
import com.fennezo.wf.utils.file.FileWaterMelon;
import com.fennezo.wf.utils.uicomponent.utils.UIUtils;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterMelonVideoActivity extends BaseActivity {

    @BindView(R.id.lrv_linear)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ui_tiktok_file)
    TextView mUIFile;
    @BindView(R.id.total_size)
    TextView mTotalSize;
    @BindView(R.id.total_unit)
    TextView mTotalUnit;
    @BindView(R.id.btn_clear)
    Button mClearButton;

    /**
     * Row labels in fixed order, from the cache, video cache and other string resources; index i
     * here matches MB[i].
     */
    private String[] statusText;
    TikTokAdapter mCleanAdapter;
    private ArrayList<TikTokUIModel> mArrayList = new ArrayList<>();
    /**
     * Byte sizes of the three categories, filled by the scanner callback; their sum is the total
     * that is tracked, stored and passed to the clean screen.
     */
    private long[] MB = new long[3];

    /**
     * Message code telling the Handler that the formatted total in msg.obj is ready.
     */
    private int SCAN_FINISH = 1103;
    /**
     * Created with the activity on the main thread, so scanFinish touches views on that thread
     * whichever thread delivers the scanner result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCAN_FINISH) {
                scanFinish(msg);
            }
        }
    };

    public static void start(Context context) {
        // Stored when a clean starts; the 0L default makes the elapsed time huge on first use, so
        // the scan screen opens.
        long longDate = (long) SharePreferenceUtil.get(context, "SP_WATER_MELON_30_MINUTE", 0L);
        // Example: a clean 10 minutes ago gives 600,000 ms, below the 1,800,000 ms limit, so the
        // finish screen is shown instead of a new scan.
        if ((System.currentTimeMillis() - longDate) < TimeUnit.MINUTES.toMillis(30)) {
            FinishActivity.start(context, "EVENT_TYPE_WATER_MELON");
        } else {
            Intent intent = new Intent(context, WaterMelonVideoActivity.class);
            // NEW_TASK lets callers start this from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watermelon;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.water_melon_title));

        mRecyclerView = this.findViewById(R.id.lrv_linear);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, LinearLayoutManager.VERTICAL, new int[]{1, 1}));

        mCleanAdapter = new TikTokAdapter(this);

        // Labels must exist before initNullList, which reads their count.
        statusText = new String[]{
                getResources().getString(R.string.water_melon_cache),
                getResources().getString(R.string.water_melon_video_cache),
                getResources().getString(R.string.water_melon_other)};

        // Three placeholder rows with status 0 and "0 B" keep the list filled while the scan runs.
        initNullList();
        mCleanAdapter.setList(mArrayList);
        mRecyclerView.setAdapter(mCleanAdapter);

        // The current-file label stays visible only until scanFinish hides it.
        mUIFile.setVisibility(View.VISIBLE);
        FileWaterMelon.scanner(new FileWaterMelon.CallBack() {
            @Override
            public void result(long... sizes) {
                mArrayList.clear();
                // sizes[0] is not read; the categories come from sizes[1] to sizes[3], e.g. {t,
                // 1024, 2048, 0} gives a 3072-byte total.
                MB[0] = sizes[1];
                MB[1] = sizes[2];
                MB[2] = sizes[3];
                for (int index = 0; index < statusText.length; index++) {
                    TikTokUIModel model = new TikTokUIModel();
                    model.setText(statusText[index]);
                    // The header views split formatted text on a hyphen between number and unit;
                    // rows replace that hyphen with a space to show one label.
                    model.setMb(FileUtil.formatFileSize(MB[index]).replace("-", " "));
                    // Status 1 marks a row built from scan results, against 0 for placeholders.
                    model.setStatus(1);
                    mArrayList.add(model);
                }

                String size = FileUtil.formatFileSize(MB[0] + MB[1] + MB[2]);
                // Tracks 1 when anything was found and 0 for an empty scan.
                FunctionEventModel.track(WaterMelonVideoActivity.this, MB[0] + MB[1] + MB[2] > 0 ? 1 : 0);
                long waterMelonSize = MB[0] + MB[1] + MB[2];
                // Persists the raw byte total under SP_TIK_TOK_SIZE.
                SharePreferenceUtil.put(WaterMelonVideoActivity.this, "SP_TIK_TOK_SIZE", waterMelonSize);
                Message msg = new Message();
                msg.what = SCAN_FINISH;
                msg.obj = size;
                // Posting through the Handler moves the view updates in scanFinish onto the main
                // thread.
                handler.sendMessage(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage msg) {
        // Type 1018 messages are scan progress, carrying a Pair of the current file and the
        // running byte total. Once FileWaterMelon.stopped is set they are ignored, so late events
        // do not overwrite the final figures.
        if (msg.getType() == 1018) {
            if (FileWaterMelon.stopped) {
                return;
            }
            Pair<File, Long> pair = (Pair<File, Long>) msg.getMessage();
            String text = FileUtil.formatFileSize(pair.second);
            // Relies on the formatted text having a hyphen between number and unit; index 1 is the
            // unit.
            mTotalSize.setText(text.split("-")[0]);
            mTotalUnit.setText(text.split("-")[1]);
            File file = pair.first;
            mUIFile.setText("正在扫描：" + file.getName());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so progress events sent while the screen is
        // hidden are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a scan that is still running when the screen is destroyed.
        if (!FileWaterMelon.stopped) FileWaterMelon.stop();
    }

    private void initNullList() {
        for (int index = 0; index < statusText.length; index++) {
            TikTokUIModel model = new TikTokUIModel();
            model.setText(statusText[index]);
            model.setMb(0 + " B");
            model.setStatus(0);
            mArrayList.add(model);
        }
    }

    /**
     * Runs on the main thread from the Handler; msg.obj is the formatted total with a hyphen
     * between value and unit.
     */
    private void scanFinish(Message msg) {

        String text = (String) msg.obj;
        mTotalSize.setText(text.split("-")[0]);
        mTotalUnit.setText(text.split("-")[1]);
        mUIFile.setVisibility(View.INVISIBLE);
        // The list holds three rows by now, so this shows the clear button, closes any persuade
        // dialog opened by a back press and redraws the rows.
        if (mArrayList != null && mArrayList.size() > 0) {
            mClearButton.setVisibility(View.VISIBLE);
            dismissPersuadeDialog();
            mRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    protected void onToolbarClick() {
        // The clear button becomes visible only in scanFinish, so until the scan ends, leaving
        // asks through the persuade dialog.
        if (!UIUtils.isViewVisible(mClearButton)) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (!UIUtils.isViewVisible(mClearButton)) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_clear)
    void clearClick() {
        String sizeText = mTotalSize.getText().toString();
        // Decides by the displayed number: a header showing "0" or "0.0" goes to the finish page,
        // and anything else, e.g. "12.5", goes to the clean animation.
        if ("0.0".equals(sizeText) || "0".equals(sizeText)) {
            intentToFinish();
        } else {
            intentToClean();
        }
    }

    /**
     * 跳转垃圾清理完成界面
     */
    private void intentToFinish() {
        Intent intent = new Intent(WaterMelonVideoActivity.this, TikTokFinishActivity.class);
        startActivity(intent);
        finish();
    }

    private void intentToClean() {
        // start() compares against this timestamp, so reopening within 30 minutes shows
        // FinishActivity.
        SharePreferenceUtil.put(this, "SP_WATER_MELON_30_MINUTE", System.currentTimeMillis());
        Intent intent = new Intent(WaterMelonVideoActivity.this, WaterMelonAnimationActivity.class);
        // Passes the raw byte total as a long extra named size.
        intent.putExtra("size", MB[0] + MB[1] + MB[2]);
        startActivity(intent);
        finish();
    }
}
