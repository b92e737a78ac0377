/*
 * Short-video cleanup screen that scans three storage categories through FileKs, shows live
 * progress and then offers a clear button. attachActivity fills the list with three zero-size
 * placeholder rows and starts the scan. Progress arrives as EventBus messages of type 1016 while
 * the activity is started; the final result reaches the scan callback, which rebuilds the rows,
 * records analytics and the total in shared preferences, and posts a message so scanFinish runs
 * through the handler. Until the clear button is visible, back and toolbar presses show a persuade
 * dialog; the button then leads to a finish screen or to the cleaning animation.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.TikTokAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.function.FunctionEventModel;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.model.TikTokUIModel;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileKs;
import com.fennezo.wf.utils.file.FileUtil;
import com.fennezo.wf.utils.uicomponent.utils.UIUtils;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KSActivity extends BaseActivity {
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
  private String[] statusText;

  /**
   * MB[i] pairs with statusText[i], so row i of the list shows the size at the same index.
   */
  private long[] MB = new long[3];//缓存；视频缓存；视频文件

  private int SCAN_FINISH = 1103;

  /**
   * A Handler created with no arguments uses the looper of the thread that builds the activity, so
   * scanFinish, which touches views, runs on that thread.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == SCAN_FINISH) {
        scanFinish(msg);
      }
    }
  };


  @Override
  protected int getLayoutId() {
    return R.layout.activity_ks;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, KSActivity.class);
    // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void attachActivity() {
    showToolbarIcon();
    setToolbarTitle(getString(R.string.ks_title));

    mRecyclerView = findViewById(R.id.lrv_linear);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this,
            RecyclerView.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, DividerItemDecoration.VERTICAL, new int[]{1, 1}));
    mCleanAdapter = new TikTokAdapter(this);

    statusText = new String[3];
    statusText[0] = getResources().getString(R.string.tiktok_clean_cache);
    statusText[1] = getResources().getString(R.string.tiktok_clean_short_video_cache);
    statusText[2] = getResources().getString(R.string.tiktok_clean_short_video_file);

    // Placeholders are added before the adapter is attached, so three rows at "0 B" show while the
    // scan runs.
    initNullList();
    mCleanAdapter.setList(mArrayList);
    mRecyclerView.setAdapter(mCleanAdapter);

    mUIFile.setVisibility(View.VISIBLE);
    FileKs.scanner(new FileKs.CallBack() {
      @Override
      public void result(long... params) {
        mArrayList.clear();
        // params[0] is never read; the three sizes come from indices 1 to 3, so the callback must
        // pass at least four values.
        MB[0] = params[1];
        MB[1] = params[2];
        MB[2] = params[3];
        //设置界面
        for (int i = 0; i < statusText.length; i++) {
          TikTokUIModel model = new TikTokUIModel();
          model.setText(statusText[i]);
          // Elsewhere the formatted size is split on "-" into number and unit; here the dash
          // becomes a space for one label, so "12.5-MB" would show as "12.5 MB".
          model.setMb(FileUtil.formatFileSize(MB[i]).replace("-", " "));
          // Status 1 marks a scanned row, against 0 for the placeholders.
          model.setStatus(1);
          mArrayList.add(model);
        }
        String size = FileUtil.formatFileSize(MB[0] + MB[1] + MB[2]);
        //添加埋点 快手专清快手专清是否需要清理(0/1)
        FunctionEventModel.track(KSActivity.this, (MB[0] + MB[1] + MB[2] > 0) ? 1 : 0);
        long ksSize = MB[0] + MB[1] + MB[2];
        // The raw byte total, not the formatted text, is persisted under SP_TIK_TOK_SIZE.
        SharePreferenceUtil.put(KSActivity.this, "SP_TIK_TOK_SIZE", ksSize);

        // The UI update is handed to the handler with the formatted total as obj instead of being
        // done inside the callback.
        Message message = new Message();
        message.what = SCAN_FINISH;
        message.obj = size;
        handler.sendMessage(message);
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventBusMessage event) {
    // Only type 1016 is handled; once the scanner has stopped, late progress messages are dropped
    // so they cannot overwrite the final total.
    if (event.getType() == 1016) {
      if (FileKs.stopped) return;
      //获取正在扫描的文件及累计大小
      Pair pair = event.getMessage();
      String totalSize = FileUtil.formatFileSize((Long) pair.second);
      mTotalSize.setText(totalSize.split("-")[0]);
      mTotalUnit.setText(totalSize.split("-")[1]);
      File file = (File) pair.first;
      mUIFile.setText("正在扫描：" + file.getName());
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registration spans onStart to onStop, so progress sent while the screen is stopped is not
    // shown; the final result still comes through the callback and handler.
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
    // Stops the scan when the screen is destroyed, unless it has already stopped.
    if (!FileKs.stopped) FileKs.stop();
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

  private void scanFinish(Message msg) {
    String totalSize = (String) msg.obj;
    mTotalSize.setText(totalSize.split("-")[0]);
    mTotalUnit.setText(totalSize.split("-")[1]);
    mUIFile.setVisibility(View.INVISIBLE);

    // The callback has just refilled the list, so the clear button appears and any dialog opened
    // by back during the scan is closed.
    if (mArrayList != null && mArrayList.size() > 0) {
      mClearButton.setVisibility(View.VISIBLE);
      dismissPersuadeDialog();
      mRecyclerView.notifyDataSetChanged();
    }

  }

  @Override
  protected void onToolbarClick() {
    // The clear button's visibility serves as the scan-finished flag: before it shows, leaving is
    // met with the persuade dialog.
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

  @OnClick({R.id.btn_clear})
  void clearClick() {
    PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "快手专清的一键清理按钮");
    String totalSize = mTotalSize.getText().toString();
    // The test reads the displayed number text; only "0.0" or "0" count as nothing to clean and go
    // to the finish screen, any other value goes to the cleaning animation.
    if ("0.0".equals(totalSize) || "0".equals(totalSize)) {
      intentToFinish();
    } else {
      intentToClean();
    }
  }

  private void intentToFinish() {
    startActivity(new Intent(this, TikTokFinishActivity.class));
    // finish removes this screen, so back from the next screen does not return to the scan
    // results.
    finish();
  }

  private void intentToClean() {
    startActivity(new Intent(this, KsAnimationActivity.class));
    finish();
  }
}
