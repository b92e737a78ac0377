/*
 * Scans for junk files, shows the sizes found and starts the cleanup. start skips the screen and
 * opens the finish screen when a clean was recorded in the last 30 minutes. attachActivity builds
 * the list with a header showing the total, fills it with four empty placeholder rows and starts
 * FileRubbish.scanner. While the scan runs, event 1010 updates the header; the scan callback
 * passes the final total to the main thread through handler. After that, event 1017 recounts the
 * selected size. clearClick saves the size and time, deletes the listed files and moves on to the
 * animation screen.
 */
package com.fennezo.wf.activity.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.adapter.RubbishAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.model.RubbishFileModel;
import com.fennezo.wf.model.RubbishUiModel;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileExecutor;
import com.fennezo.wf.utils.file.FileRubbish;
import com.fennezo.wf.utils.file.FileUtil;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CleanActivity extends BaseActivity {
    private final ArrayList<RubbishUiModel> mArrayList = new ArrayList<>();
    /**
     * Static, so it is shared by every CleanActivity instance. It is false from the start of a
     * scan until its callback arrives, and it decides whether progress events 1010 may update the
     * header.
     */
    private static boolean isFinish = true;
    /**
     * Holds the sum of the whole scan at first and is replaced by the selected sum whenever count
     * runs; updateUI adds it to the stored total.
     */
    private long total = 0;
    TextView mTotalSize;
    TextView mTotalUnit;
    private static int SCAN_FINISH = 10102;
    private String[] statusText;
    @BindView(R.id.lrv_linear)
    LRecyclerView mRecyclerView;
    private RubbishAdapter mCleanAdapter;

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that builds the activity. The scan callback posts to it instead of touching views itself.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCAN_FINISH) {
                if (CleanActivity.this == null) {
                    return;
                }
                String totalText = (String) msg.obj;
                // The formatted size must have the form number-unit: the text before the first '-'
                // goes to the size view and the text after it goes to the unit view.
                mTotalSize.setText(totalText.split("-")[0]);
                mTotalUnit.setText(totalText.split("-")[1]);
                mCleanAdapter.setList(mArrayList);
                mRecyclerView.notifyDataSetChanged();
            }
        }
    };

    public static void start(Context context) {
        // The default of 0L means a first run is always far outside the window. For example, a
        // clean saved at 10:00 and opened again at 10:20 gives 20 minutes, which is less than 30,
        // so the finish screen opens instead.
        long time = (long) SharePreferenceUtil.get(context, "SP_CACHE_30_MINUTE", 0L);
        long curTime = System.currentTimeMillis();
        if (curTime - time < TimeUnit.MINUTES.toMillis(30)) {
            FinishActivity.start(context, "EVENT_DEEP_CLEAN");
        } else {
            Intent starter = new Intent(context, CleanActivity.class);
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean;
    }

    @Override
    protected void attachActivity() {
        EventBus.getDefault().register(this);
        showToolbarIcon();
        setToolbarTitle(getString(R.string.cache_title));
        mRecyclerView = findViewById(R.id.lrv_linear);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CleanActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(CleanActivity.this, LinearLayoutManager.VERTICAL, new int[]{1, 1}));
        mCleanAdapter = new RubbishAdapter(this, mRecyclerView);
        mRecyclerView.setAdapter(mCleanAdapter);
        // The header is inflated without a parent, and its two text views are found here by hand
        // because they belong to the header rather than to the activity layout.
        View header = LayoutInflater.from(this).inflate(R.layout.activity_rubbish_header, null);
        mTotalSize = header.findViewById(R.id.total_size);
        mTotalUnit = header.findViewById(R.id.total_unit);
        mRecyclerView.addHeaderView(header);
        // This must come after the adapter is created, because initNullList passes the placeholder
        // rows to mCleanAdapter.
        initNullList();
        // Cleared before the scan starts, so that progress events 1010 can update the header until
        // the result arrives.
        isFinish = false;
        //开启线程获取文件
        FileRubbish.scanner(this, new FileRubbish.CallBack() {
            @Override
            public void result(ArrayList<RubbishUiModel> list) {
                isFinish = true;
                mArrayList.clear();
                if (list != null && list.size() > 0) {
                    mArrayList.addAll(list);
                    // Expects at least four categories and adds the first four. For example, 100 +
                    // 0 + 20 + 5 gives 125, which is then formatted and posted as SCAN_FINISH.
                    long totalData = list.get(0).getMb() + list.get(1).getMb() + list.get(2).getMb() + list.get(3).getMb();
                    total = totalData;
                    String mData = FileUtil.formatFileSize(totalData);
                    Message msg = new Message();
                    msg.what = SCAN_FINISH;
                    msg.obj = mData;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    private void updateUI() {
        try {
            // The checked size (total) is added to the stored cumulative size.
            SharePreferenceUtil.put(this, "SP_CACHE_SETTING_SIZE", (long) SharePreferenceUtil.get(this, "SP_CACHE_SETTING_SIZE", 0L) + total);
            // This time is what start compares against its 30-minute window.
            SharePreferenceUtil.put(this, "SP_CACHE_30_MINUTE", System.currentTimeMillis());
            // Both events are posted with no payload. Any exception in this block is swallowed, so
            // the files are still cleared afterwards.
            EventBus.getDefault().post(new EventBusMessage<String, String>(1011, null));
            EventBus.getDefault().post(new EventBusMessage<String, String>(1014, null));
        } catch (Exception ignored) {
        }
    }

    private void initNullList() {
        // The four labels, in this order, set the placeholder rows that show before the scan
        // result replaces them.
        statusText = new String[]{getResources().getString(R.string.junk_cache), getResources().getString(R.string.junk_null),
                getResources().getString(R.string.junk_log), getResources().getString(R.string.junk_apk)};
        mArrayList.clear();
        for (int i = 0; i < statusText.length; i++) {
            RubbishUiModel mRubbishUiModel = new RubbishUiModel();
            mRubbishUiModel.setText(statusText[i]);
            mRubbishUiModel.setMb(0);
            mRubbishUiModel.setStatus(false);
            mArrayList.add(mRubbishUiModel);
        }
        mCleanAdapter.setList(mArrayList);
    }

    @OnClick(R.id.btn_rubbish_clear)
    public void clearClick() {
        // The size and time are recorded before the files are deleted, and the activity then hands
        // over to the animation screen and closes.
        updateUI();
        // 清理文件
        if (mCleanAdapter != null && mCleanAdapter.getList() != null) {
            FileRubbish.clearFolder(mCleanAdapter.getList());
        }
        CleanAnimationActivity.start(this);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        // Event 1017 asks for the selected total to be recalculated from the adapter's current
        // rows.
        if (eventBusMessage.getType() == 1017) {
            if (mCleanAdapter != null && mCleanAdapter.getList() != null) {
                count(mCleanAdapter.getList());
            }
        }
        if (eventBusMessage.getType() == 1010) {
            // Once the scan has finished, late progress events are dropped so that they cannot
            // overwrite the final total.
            if (isFinish) return;
            // The second part of the message must be a Long byte count, and it is formatted into
            // the same number-unit form.
            String totalText = FileUtil.formatFileSize((Long) eventBusMessage.getMessage().second);
            mTotalSize.setText(totalText.split("-")[0]);
            mTotalUnit.setText(totalText.split("-")[1]);
        }
    }

    /**
     * A type 1 row counts its whole size, a type 2 row counts only its selected files, and a type
     * 4 row adds nothing. For example, a type 1 row of 50 plus a type 2 row whose files are 10
     * (selected) and 30 (not selected) gives 60.
     */
    private void count(ArrayList<RubbishUiModel> list) {
        //计算选中项的大小
        total = 0;
        for (RubbishUiModel mRubbishUiModel : list) {
            if (mRubbishUiModel.getType() == 1) {
                total += mRubbishUiModel.getMb();
            }
            if (mRubbishUiModel.getType() == 2) {
                ArrayList<RubbishFileModel> listFileType = mRubbishUiModel.getList();
                if (mRubbishUiModel.getList() != null && mRubbishUiModel.getList().size() > 0) {
                    for (RubbishFileModel mRubbishFileModel : listFileType) {
                        if (mRubbishFileModel.isStatus()) {  //该项目被选择
                            total += mRubbishFileModel.getSize();
                        }
                    }
                }
            }
            if (mRubbishUiModel.getType() == 4) {

            }
        }
        String totalFile = FileUtil.formatFileSize(total);
        mTotalSize.setText(totalFile.split("-")[0]);
        mTotalUnit.setText(totalFile.split("-")[1]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Scan tasks are removed when the screen goes away, and the unregister here pairs with the
        // register call in attachActivity.
        FileExecutor.removeAll();
        EventBus.getDefault().unregister(this);
    }
}
