/*
 * Shows the apps returned by AppListUtil.getAllUsedList as a tickable list and lets the user
 * uninstall the ticked ones. attachFragment loads the list on a worker thread and hands it to
 * handler, which builds the adapter, makes item taps toggle selection and fills in the count.
 * allList keeps the full loaded result, while the adapter shows either that list or a search
 * result. All these lists hold the same AppFileModel objects, so selection flags carry across
 * them. Bus events that arrive between onStart and onStop filter the list by name prefix or prune
 * entries whose package has gone.
 */
package com.fennezo.wf.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.More4weekAdapter;
import com.fennezo.wf.base.BaseFragment;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.utils.AppListUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.OnItemClickListener;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllAppFragment extends BaseFragment {


    @BindView(R.id.ll_layout)
    LinearLayout mLayout;

    @BindView(R.id.tv_no)
    TextView mNoApp;

    @BindView(R.id.tv_total)
    TextView mTotalApp;

    @BindView(R.id.lrv_app)
    LRecyclerView mRecyclerView;
    More4weekAdapter mAdapter;
    @BindView(R.id.iv_all)
    ImageView mICheckBox;

    /**
     * The full loaded list and the source of every search; a new load replaces it.
     */
    List<AppFileModel> allList = new ArrayList<>();
    List<AppFileModel> searchList = new ArrayList<>();

    /**
     * Set to whatever mAdapter.getList() returned at the last uninstall tap; the type-1012 event
     * prunes this list and shows it again.
     */
    List<AppFileModel> uninstallList = new ArrayList<>();

    /**
     * True only when the shown list is non-empty and every item is ticked; a null or empty list
     * counts as not all selected, so the header icon shows unticked.
     */
    private boolean isAll() {
        List<AppFileModel> appFileModels = mAdapter.getList();
        if (appFileModels != null && appFileModels.size() > 0) {
            for (AppFileModel appFileModel : appFileModels) {
                if (!appFileModel.isSelect()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allapp;
    }

    @Override
    protected void attachFragment() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(getActivity(), 1, new int[]{1, 1}));

        // The indicator is cleared only by handler when message 1 arrives.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The app scan runs off the UI thread, and the result goes back through handler so
                // the views are touched on handler's looper.
                ArrayList<AppFileModel> appFileModels = AppListUtil.getAllUsedList(getActivity());
                Message message = new Message();
                message.what = 1;
                message.obj = appFileModels;
                handler.sendMessage(message);
            }
        }).start();

    }


    /**
     * The no-argument constructor binds this handler to the looper of the thread that constructs
     * the fragment, and handleMessage updates views there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Only what == 1 is handled; any other message is ignored and the loading indicator
            // stays. Once the user has left the screen (fragment detached) the result is dropped.
            if (msg.what == 1 && getActivity() != null) {
                hideLoading();
                List<AppFileModel> list = (List<AppFileModel>) msg.obj;
                // A null or empty result shows the empty-state text and hides the list layout;
                // mAdapter is then left unassigned.
                if (list != null && list.size() > 0) {
                    allList = list;
                    // A fresh adapter for each load; the item listener below reads positions from
                    // it.
                    mAdapter = new More4weekAdapter();
                    mAdapter.setList(list);
                    mRecyclerView.setAdapter(mAdapter);
                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> appFileModels = mAdapter.getList();
                            if (appFileModels != null && appFileModels.size() > 0) {
                                // position indexes the adapter's current list, which after a
                                // search is searchList rather than allList.
                                AppFileModel appFileModel = appFileModels.get(position);
                                boolean select = appFileModel.isSelect();
                                appFileModel.setSelect(!select);
                                mRecyclerView.notifyDataSetChanged();
                                // The header icon is recomputed from the items.
                                mICheckBox.setImageResource(isAll() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
                            }
                        }
                    });

                    // The count is the number followed by a string resource; for example, 12 apps
                    // gives "12" followed by that text.
                    mTotalApp.setText(list.size()  + getString(R.string.app_manager_num));


                    mLayout.setVisibility(View.VISIBLE);
                    mNoApp.setVisibility(View.GONE);
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }

        }
    };

    /**
     * Clears every shown item when all are ticked, else ticks them all; with nothing shown it does
     * nothing.
     */
    @OnClick(R.id.rl_top)
    public void selectClick() {
        // Relies on mAdapter, which is assigned only once a non-empty list has loaded.
        List<AppFileModel> appFileModels = mAdapter.getList();
        if (appFileModels != null && appFileModels.size() > 0) {
            // Worked case: with 3 items of which 2 are ticked, isAll() is false, so selectAll is
            // true and all 3 become ticked; a second click finds them all ticked and clears them.
            boolean selectAll=!isAll();
            mICheckBox.setImageResource(selectAll ?  R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
            for (AppFileModel appFileModel : appFileModels) {
                appFileModel.setSelect(selectAll);
                mRecyclerView.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.uninstall)
    public void uninstall() {
        // Records the click for page tracking with a fixed label before acting.
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),"应用管理的卸载按钮");
        List<AppFileModel> appFileModels = mAdapter.getList();
        // Kept so that a later type-1012 event works on this same list.
        uninstallList  = appFileModels;

        if (appFileModels != null && appFileModels.size() > 0) {
            for (AppFileModel appFileModel : appFileModels) {
                if (appFileModel.isSelect()) {
                    try {
                        // Sends one ACTION_DELETE request per ticked package, each with a package:
                        // URI; an exception from startActivity is swallowed, so the remaining
                        // packages are still tried.
                        Uri uri = Uri.fromParts("package", appFileModel.getPkg(), null);
                        Intent intent = new Intent(Intent.ACTION_DELETE, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        // Type 1009 carries a Pair of index and text; this fragment reacts only to index 2.
        if (eventBusMessage.getType() == 1009) {
            Pair<Integer, String> pair = eventBusMessage.getMessage();
            int index = pair.first;
            String value = pair.second;
            switch (index) {
                case 2:
                    searchList.clear();
                    if (allList != null && allList.size() > 0) {
                        for (int i = 0; i < allList.size(); i++) {
                            AppFileModel appFileModel = allList.get(i);
                            String name = appFileModel.getName();
                            // String.startsWith makes a case-sensitive prefix match: the text "Ca"
                            // keeps "Camera" but not "camera" or "Pocket Camera".
                            if (name.startsWith(value)) {
                                searchList.add(appFileModel);
                            }
                        }
                        // The adapter now shows the filtered list. If allList is empty, nothing
                        // changes, including the count.
                        mAdapter.setList(searchList);
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.notifyDataSetChanged();

                        mTotalApp.setText(searchList.size()  + getString(R.string.app_manager_num));

                    }
                    break;
            }
        }
        // Type 1012 drops ticked entries whose package is no longer installed (from the full list
        // too, so a later search does not bring them back), then refreshes the list and count.
        if (eventBusMessage.getType() == 1012) {
            // There is nothing to prune until an uninstall tap has filled uninstallList.
            if(uninstallList.size()==0){

                return;
            }
            for (int i = 0; i < uninstallList.size(); i++) {
                AppFileModel appFileModel = uninstallList.get(i);
                // Only ticked entries are checked; if the user cancelled the system dialog, the
                // package is still installed and the entry stays.
                if (appFileModel.isSelect() && isUninstallApp(getActivity(), appFileModel.getPkg())) {
                    uninstallList.remove(appFileModel);
                    allList.remove(appFileModel);
                    // Steps back after a removal so the element shifted into slot i is not
                    // skipped. With [A,B,C] and A removed at i=0, i becomes -1, the loop
                    // increments it to 0 and B is examined next.
                    i--;
                }
            }
            // The pruned list becomes the shown list, and its size becomes the new count.
            mAdapter.setList(uninstallList);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.notifyDataSetChanged();

            mTotalApp.setText(uninstallList.size()  + getString(R.string.app_manager_num));
        }
    }

    /**
     * Returns true when the package cannot be found. getApplicationInfo reports that by throwing
     * NameNotFoundException, which maps to true; a package that is found yields false.
     */
    private boolean isUninstallApp(Context context, String pkg) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkg, 0);
            if (applicationInfo != null) {
                return false;
            } else {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration covers only the started state, so events posted while the fragment is
        // stopped do not reach onEvent; each register here is paired with the unregister in
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
