/*
 * Lists running apps for the battery feature and lets the user pick some before continuing.
 * attachActivity shows a loader and gathers the list on a worker thread, which posts it as message
 * 1 to the main-thread handler; the handler builds the adapter, wires item taps and fills the
 * count text, or shows the empty view. Selection lives in each model's select flag, which item
 * taps, the select-all row and isAll read and write. The action button saves the current time
 * under SP_BATTERY_30_MINUTE, opens the animation screen and closes this one.
 */
package com.fennezo.wf.activity.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.BatteryAppListAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.utils.AppListUtil;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.OnItemClickListener;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池 应用start列表页面
 */
public class BatteryAppListActivity extends BaseActivity {

    @BindView(R.id.ll_layout)
    LinearLayout mLayout;
    @BindView(R.id.tv_no)
    TextView mNoApp;
    @BindView(R.id.tv_total)
    TextView mTotalApp;
    @BindView(R.id.lrv_app)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_all)
    ImageView mICheckBox;

    BatteryAppListAdapter mAdapter;

    List<AppFileModel> allList = new ArrayList<>();
    List<AppFileModel> uninstallList = new ArrayList<>();
    /**
     * The Handler is built while the activity is constructed on the main thread, so handleMessage
     * runs there and may touch views; only what == 1 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                hideLoading();

                List<AppFileModel> data = (List<AppFileModel>) msg.obj;
                // A null or empty result hides the list layout and shows the no-app text instead.
                if (data != null && data.size() > 0) {

                    // mAdapter is assigned only here, so until a non-empty result arrives it stays
                    // null and uninstall returns early.
                    allList = data;
                    // 更新adapter
                    mAdapter = new BatteryAppListAdapter();
                    mAdapter.setList(data);
                    mRecyclerView.setAdapter(mAdapter);

                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> list = mAdapter.getList();
                            if (list == null || list.size() <= 0) {
                                return;
                            }
                            boolean select = list.get(position).isSelect();
                            // A tap flips that item's flag, then the header icon is recomputed
                            // from isAll.
                            list.get(position).setSelect(!select);
                            mRecyclerView.notifyDataSetChanged();
                            // 检查选中或者设置全部选中
                            mICheckBox.setImageResource(isAll() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);

                        }
                    });

                    mTotalApp.setText("已为您查找到" + data.size() + "个应用正在偷偷耗电");
                    mLayout.setVisibility(View.VISIBLE);
                    mNoApp.setVisibility(View.GONE);
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.battery_opt_title));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, RecyclerView.VERTICAL, new int[]{1, 1}));
        showLoading();
        // The list is gathered off the main thread and reaches the views only through the handler
        // message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AppFileModel> list = AppListUtil.getRunAppList(BatteryAppListActivity.this);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = list;
                handler.sendMessage(msg);
            }
        }).start();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BatteryAppListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True only for a non-empty list in which each item is selected; a null or empty list counts
     * as not all selected.
     */
    private boolean isAll() {
        List<AppFileModel> list = mAdapter.getList();
        if (list != null && list.size() > 0) {
            for (AppFileModel a : list) {
                if (!a.isSelect()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @OnClick(R.id.rl_top)
    public void selectClick() {
        List<AppFileModel> list = mAdapter.getList();
        if (list == null || list.size() <= 0) {
            return;
        }
        // Items load selected, so the first tap clears every item; with any item unselected, the
        // tap selects them all.
        boolean selectAll = !isAll();
        mICheckBox.setImageResource(selectAll ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);

        for (AppFileModel a : list) {
            a.setSelect(selectAll);
            mRecyclerView.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.uninstall)
    public void uninstall() {

        if (this.mAdapter == null) {
            return;
        }
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "超期省电批量处理按钮");
        List<AppFileModel> list = this.mAdapter.getList();

        // uninstallList is refilled from the adapter list and then stripped of each unselected
        // item, leaving the selected ones.
        uninstallList.clear();
        uninstallList.addAll(list);

        if (list != null && list.size() > 0) {
            for (AppFileModel a : list) {
                if (!a.isSelect()) {
                    uninstallList.remove(a);
                }
            }
        }
        // BatteryOptimizationActivity.start reads this time: for 30 minutes after it, that start
        // goes straight to the finish screen.
        SharePreferenceUtil.put(this, "SP_BATTERY_30_MINUTE", System.currentTimeMillis());

        BatteryAnimationActivity.start(this);
        finish();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_app;
    }
}
