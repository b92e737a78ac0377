/*
 * Lists the apps from AppListUtil.getAllUsedList and, on a tap, shows a dialog with that app's
 * data size, cache size, last-use date and install date. Confirming the dialog opens the system
 * app-details settings screen for that package. The list is loaded on a worker thread and
 * delivered to handler as message 1. allList keeps the full result, and type-1009 bus events with
 * index 1 narrow the shown list to a name-prefix match while the fragment is started.
 */
package com.fennezo.wf.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.AppResetAdapter;
import com.fennezo.wf.base.BaseFragment;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.utils.AppListUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileUtil;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.OnItemClickListener;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;
import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppResetFragment extends BaseFragment {


    @BindView(R.id.ll_layout)
    LinearLayout mLayout;

    @BindView(R.id.tv_no)
    TextView mNoApp;

    @BindView(R.id.tv_total)
    TextView mTotalApp;

    @BindView(R.id.lrv_app)
    LRecyclerView mRecyclerView;
    AppResetAdapter mAdapter;

    List<AppFileModel> allList = new ArrayList<>();
    List<AppFileModel> searchList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset;
    }

    @Override
    protected void attachFragment() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(getActivity(), 1, new int[]{1, 1}));

        // Cleared only when handler receives message 1.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The scan runs off the UI thread; handler brings the result back to the looper it
                // was created on, where the views can be updated.
                ArrayList<AppFileModel> appFileModels = AppListUtil.getAllUsedList(getActivity());
                Message message = new Message();
                message.what = 1;
                message.obj = appFileModels;
                handler.sendMessage(message);
            }
        }).start();

    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; any other message leaves the loading indicator showing.
            if (msg.what == 1) {
                hideLoading();
                List<AppFileModel> list = (List<AppFileModel>) msg.obj;
                // A null or empty result switches to the empty-state text, and mAdapter stays
                // unassigned.
                if (list != null && list.size() > 0) {
                    allList = list;
                    mAdapter = new AppResetAdapter();
                    mAdapter.setList(list);
                    mRecyclerView.setAdapter(mAdapter);
                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> appFileModels = mAdapter.getList();
                            if (appFileModels != null && appFileModels.size() > 0) {
                                AppFileModel appFileModel = appFileModels.get(position);
                               showAppInfo(appFileModel);
                            }
                        }
                    });
                    // getString needs the fragment to be attached; when it is detached, the count
                    // and visibility are left unchanged.
                    if(getActivity()!=null) {
                        mTotalApp.setText(list.size() + getString(R.string.app_manager_num));
                        mLayout.setVisibility(View.VISIBLE);
                        mNoApp.setVisibility(View.GONE);
                    }
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }

        }
    };


    /**
     * Builds the text from the model. Both sizes go through FileUtil.formatFileSize with any '-'
     * removed. The two timestamps are read as epoch milliseconds and formatted as yyyy-MM-dd in
     * the default time zone, and a fixed note follows them.
     */
    private void showAppInfo(AppFileModel appFileModel) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String msg = "数据上网："+ FileUtil.formatFileSize(appFileModel.getData()).replace("-","")+"\n"+"缓存文件："+FileUtil.formatFileSize(appFileModel.getCache()).replace("-","") +
                "\n"+"最近使用："+simpleDateFormat.format(new Date(appFileModel.getRecentUse())) +"\n"+"安装时间："+simpleDateFormat.format(new Date(appFileModel.getFirstInstall()))+"\n\n"+"备注："+"请谨慎操作，删除后将删除该应用相关的所有数据。此操作无法撤销。";
        // A two-button dialog that can also be dismissed by tapping outside; only the positive
        // dismiss option leads to deleteCache, and every other way out does nothing.
        DialogBuilder.create(msg).buttonOption(ButtonOption.BOTH).positiveButtonText("删除").negativeButtonText("取消").showCloseImage(false).outSideCancel(true).dismissAction(option -> {
            if(option==DismissOption.POSITIVE){
                deleteCache(appFileModel);
            }
        }).build().show(requireActivity().getSupportFragmentManager(), "");

    }

    /**
     * Opens the system application-details screen for the package and removes nothing itself; a
     * failure to start that screen is swallowed.
     */
    private void  deleteCache(AppFileModel appFileModel){
        try {
            Uri uri = Uri.fromParts("package", appFileModel.getPkg(), null);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            startActivity(intent);
        }catch (Exception e){

        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        // Type 1009 carries a Pair of index and text; this fragment acts only on index 1.
        if (eventBusMessage.getType() == 1009) {
            Pair<Integer, String> pair = eventBusMessage.getMessage();
            int index = pair.first;
            String value = pair.second;
            switch (index) {
                case 1:
                    searchList.clear();
                    if (allList != null && allList.size() > 0) {
                        for (int i = 0; i < allList.size(); i++) {
                            AppFileModel appFileModel = allList.get(i);
                            String name = appFileModel.getName();
                            // Case-sensitive prefix match: the text "Ma" keeps "Maps" but not
                            // "maps".
                            if (name.startsWith(value)) {
                                searchList.add(appFileModel);
                            }
                        }
                        // The adapter's list is replaced by the result, and the count follows it;
                        // later item taps index into searchList. When allList is empty, nothing is
                        // changed.
                        mAdapter.setList(searchList);
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.notifyDataSetChanged();

                        mTotalApp.setText(searchList.size()  + getString(R.string.app_manager_num));

                    }
                    break;
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events reach onEvent only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
