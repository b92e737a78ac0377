/*
 * Scans for TikTok cache and video files and shows their sizes before the user cleans them.
 * attachActivity fills the list with three zero rows and then starts FileTikTok.scanner. While the
 * scan runs, EventBus events of type 1010 update the running total and the current file name. When
 * the scanner calls back, the three sizes are stored in MB, rebuilt into rows and posted as a
 * SCAN_FINISH message, so scanFinish updates the views through the handler. The clear button stays
 * hidden until then, and its visibility decides whether back and toolbar presses may leave.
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
import com.fennezo.wf.adapter.TikTokAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.function.FunctionEventModel;
import com.fennezo.wf.model.TikTokUIModel;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileTikTok;
import com.fennezo.wf.utils.file.FileUtil;
import com.fennezo.wf.utils.uicomponent.utils.UIUtils;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TikTokActivity extends BaseActivity {

    /**
     * Row labels for the three categories; index i lines up with MB[i] and with row i of the list.
     */
    private String[] statusText;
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
    TikTokAdapter mCleanAdapter;
    private ArrayList<TikTokUIModel> mArrayList = new ArrayList<>();
    /**
     * Byte sizes of the three categories from the last scan, in the same order as statusText.
     */
    private long[] MB = new long[3];
    /**
     * Message code that routes the scanner result to scanFinish inside the handler.
     */
    private int SCAN_FINISH = 1102;

    /**
     * The NEW_TASK flag lets this start from a context that is not an Activity, such as the
     * application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TikTokActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.tiktok_title));
        mRecyclerView = findViewById(R.id.lrv_linear);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(TikTokActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, LinearLayoutManager.VERTICAL, new int[]{1, 1}));
        mCleanAdapter = new TikTokAdapter(this);
        statusText = new String[]{
                getResources().getString(R.string.tiktok_clean_cache),
                getResources().getString(R.string.tiktok_clean_short_video_cache),
                getResources().getString(R.string.tiktok_clean_short_video_file)};
        // Placeholder rows with "0 B" and status 0 give the adapter three rows to show before the
        // scan reports.
        initNullList();
        mCleanAdapter.setList(mArrayList);
        mRecyclerView.setAdapter(mCleanAdapter);
        mUIFile.setVisibility(View.VISIBLE);
        // The callback's array is read at indexes 1 to 3, so ms[1..3] become MB[0..2]. The rows
        // are rebuilt in place because mArrayList is the same list the adapter already holds.
        FileTikTok.scanner(ms -> {
            mArrayList.clear();
            MB[0] = ms[1];
            MB[1] = ms[2];
            MB[2] = ms[3];
            for (int i = 0; i < statusText.length; i++) {
                TikTokUIModel model = new TikTokUIModel();
                model.setText(statusText[i]);
                // The formatted size keeps a '-' between number and unit; here it becomes a space
                // for the row text, while scanFinish splits on it instead.
                model.setMb(FileUtil.formatFileSize(MB[i]).replace("-", " "));
                model.setStatus(1);
                mArrayList.add(model);
            }
            String totalSize = FileUtil.formatFileSize(MB[0] + MB[1] + MB[2]);
            // Tracks 1 when any bytes were found and 0 when all three sizes are zero.
            FunctionEventModel.track(TikTokActivity.this, (MB[0] + MB[1] + MB[2]) > 0 ? 1 : 0);
            long tikTokSize = MB[0] + MB[1] + MB[2];
            SharePreferenceUtil.put(TikTokActivity.this, "SP_TIK_TOK_SIZE", tikTokSize);
            // The result goes through the handler so the views are touched on the handler's
            // thread, whatever thread runs this callback. For example, sizes 0, 2048 and 0 post
            // the formatted text of 2048 as message.obj.
            Message message = new Message();
            message.what = SCAN_FINISH;
            message.obj = totalSize;
            handler.sendMessage(message);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        // Type 1010 carries the file just scanned and the running byte total. Events that arrive
        // after the scan has stopped are dropped, so they cannot overwrite the final total.
        if (eventBusMessage.getType() == 1010) {
            if (FileTikTok.stopped) return;
            Pair<File, Long> pairMessage = (Pair<File, Long>) eventBusMessage.getMessage();
            String totalSize = FileUtil.formatFileSize(pairMessage.second);
            mTotalSize.setText(totalSize.split("-")[0]);
            mTotalUnit.setText(totalSize.split("-")[1]);
            File file = pairMessage.first;
            // Shows a fixed scanning label followed by the file's name only, not its path.
            mUIFile.setText("正在扫描：" + file.getName());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so progress events sent while the screen is
        // hidden are not delivered here.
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
        // Stops a scan that is still running when the screen goes away.
        if (!FileTikTok.stopped) FileTikTok.stop();
    }

    private void initNullList() {
        for (int i = 0; i < statusText.length; i++) {
            TikTokUIModel model = new TikTokUIModel();
            model.setText(statusText[i]);
            model.setMb("0 B");
            model.setStatus(0);
            mArrayList.add(model);
        }
    }

    /**
     * Shows the final total split at '-' into number and unit and hides the scanning line. When
     * rows exist, it also reveals the clear button and refreshes the list so the status-1 rows
     * appear.
     */
    private void scanFinish(Message msg) {
        String totalSize = (String) msg.obj;
        mTotalSize.setText(totalSize.split("-")[0]);
        mTotalUnit.setText(totalSize.split("-")[1]);
        mUIFile.setVisibility(View.INVISIBLE);
        if (mArrayList == null || mArrayList.size() <= 0) return;
        mClearButton.setVisibility(View.VISIBLE);
        dismissPersuadeDialog();
        mRecyclerView.notifyDataSetChanged();
    }

    /**
     * Created with the activity, so handleMessage runs on the looper of the thread that built it;
     * only SCAN_FINISH is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCAN_FINISH) scanFinish(msg);
        }
    };

    @Override
    protected void onToolbarClick() {
        // A hidden clear button means the scan has not finished, so leaving asks through the
        // persuade dialog first.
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
        // The text holds only the number part. "0" or "0.0" means nothing to clean and leads to
        // TikTokFinishActivity, while for example "12.5" leads to TikTokAnimationActivity.
        String totalSize = mTotalSize.getText().toString();
        if (!"0.0".equals(totalSize) && !"0".equals(totalSize)) {
            intentToClean();
        } else {
            intentToFinish();
        }
    }

    /**
     * Both targets replace this screen, because finish() removes it from the back stack.
     */
    private void intentToFinish() {
        startActivity(new Intent(TikTokActivity.this, TikTokFinishActivity.class));
        finish();
    }

    private void intentToClean() {
        startActivity(new Intent(TikTokActivity.this, TikTokAnimationActivity.class));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }
}
