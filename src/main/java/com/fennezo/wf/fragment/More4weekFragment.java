/*
 * Lists installed apps returned by AppListUtil.getMore4weekUsedList. The user can tick entries,
 * send the ticked ones to the system uninstall screen, and filter the list by name prefix.
 * attachFragment loads the list on a background thread and hands it to handler, which builds the
 * adapter, wires row clicks and shows either the list or the no-app text. Selection lives in each
 * AppFileModel's select flag, which isAll reads to keep the header checkbox in step. Search and
 * post-uninstall refresh arrive as EventBus messages, delivered only between onStart and onStop.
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

public class More4weekFragment extends BaseFragment {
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
     * Full loaded list, never filtered by search; queries are matched against it and the uninstall
     * refresh removes gone apps from it.
     */
    List<AppFileModel> allList = new ArrayList<>();

    /**
     * Reused result buffer for prefix search; it is cleared on every 1009 event, refilled and then
     * set into the adapter.
     */
    List<AppFileModel> searchList = new ArrayList<>();

    //卸载列表
    List<AppFileModel> uninstallList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allapp;
    }

    /**
     * Receives the background load result from attachFragment; message code 1 carries a
     * List<AppFileModel> in obj, and any other code is ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Dropped once the user has left the screen (fragment detached) while it loaded.
            if (msg.what==1 && getActivity() != null){
                hideLoading();
                List<AppFileModel> list = (List<AppFileModel>) msg.obj;
                if(list!= null && list.size()>0){

                    // Kept as the search source, so every later query rebuilds searchList from
                    // this full set.
                    allList = list ;

                    // A new adapter and row listener are made on each load, so the listener always
                    // reads the list of the adapter it was created with.
                    mAdapter = new More4weekAdapter() ;
                    mAdapter.setList(list);

                    mRecyclerView.setAdapter(mAdapter);

                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> listAll = mAdapter.getList();
                            if(listAll != null && listAll.size()>0 ){
                                // A tap flips only that row's flag, then the header icon is
                                // redrawn from isAll. With 3 rows, ticking the last unticked one
                                // shows the selected icon; unticking any row shows the plain one.
                                boolean select = listAll.get(position).isSelect();
                                listAll.get(position).setSelect(!select);
                                mRecyclerView.notifyDataSetChanged();

                                if(isAll()){
                                    mICheckBox.setImageResource(R.drawable.ic_checkbox_selected);
                                }else{
                                    mICheckBox.setImageResource(R.drawable.ic_checkbox);
                                }

                            }
                        }
                    });
                    // Total is the count followed by the app_manager_num string, e.g. a 12-item
                    // list shows 12 and then that text.
                    mTotalApp.setText(list.size() + getString(R.string.app_manager_num));
                    mLayout.setVisibility(View.VISIBLE);
                    mNoApp.setVisibility(View.GONE);

                }else{
                    // A null or empty result hides the list block and shows the no-app text
                    // instead; no adapter is created in this case.
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }

            }

        }
    };

    /**
     * True only when the adapter list has at least one item and every item is selected. An empty
     * or null list returns false, so the header stays unticked.
     */
    private boolean isAll(){
        //判断是否全部选中
        List<AppFileModel> list = mAdapter.getList();
        if(list!= null && list.size()>0){
            for(AppFileModel appFileModel : list){
                if(!appFileModel.isSelect()){
                    return false ;
                }
            }
            return true ;
        }
        return false ;
    }

    @Override
    protected void attachFragment() {
        LinearLayoutManager nLinearLayoutManager = new LinearLayoutManager(getActivity());
        nLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(nLinearLayoutManager);
        //头尾部
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(getActivity(), 1, new int[]{1, 1}));

        // The indicator stays up until handler receives the result and calls hideLoading.
        showLoading();

        // Loading the app list runs off the UI thread; the Message hands the result back to
        // handler, which does the view work.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppFileModel> list = AppListUtil.getMore4weekUsedList(getActivity());
                Message message = new Message();
                message.what = 1 ;
                message.obj = list ;
                handler.sendMessage(message);
            }
        }).start();
    }


    @OnClick(R.id.rl_top)
    public void selectClick(){
        List<AppFileModel> list = mAdapter.getList();
        if(list!= null && list.size()>0){
            // The header clears every item when all are selected, else selects them all.
            //全部选择标记 选中true
            boolean selectAll = !isAll() ;
            if(selectAll){
                mICheckBox.setImageResource(R.drawable.ic_checkbox_selected);
            }else{
                mICheckBox.setImageResource(R.drawable.ic_checkbox);
            }
            // Every item gets the same flag, so afterwards isAll returns exactly selectAll.
            for(AppFileModel appFileModel : list){
                appFileModel.setSelect(selectAll);
                mRecyclerView.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.uninstall)
    public void uninstall(){
        // The click is tracked before any check, so it is recorded even when nothing is selected.
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "应用管理的卸载按钮");
        List<AppFileModel> list = mAdapter.getList();
        // Remembered so the 1012 event can later check which selected packages were really removed
        // and refresh the list from this one.
        uninstallList = list ;
        if(list!= null && list.size()>0){
            for(AppFileModel appFileModel : list){
                if(appFileModel.isSelect()){
                    try {
                        // One system uninstall screen is started per selected package; if starting
                        // one throws, that package is skipped and the loop goes on.
                        Uri packageUri = Uri.fromParts("package", appFileModel.getPkg(), null);
                        Intent delete = new Intent(Intent.ACTION_DELETE, packageUri);
                        startActivity(delete);
                    }catch (Exception e){

                    }

                }
            }
        }
    }

    //搜索获取到关键词，进行搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        // Type 1009 is a search query: pair.first must be 0 or the event is ignored, and
        // pair.second is the prefix.
        if (message.getType() == 1009) {
            Pair<Integer, String> pair = message.getMessage();
            if (pair.first != 0) return;
            searchList.clear();
            if(allList!= null && allList.size() >0){

                for(int i=0 ;i<allList.size();i++){
                    AppFileModel appModel = allList.get(i);
                    // Case-sensitive prefix match on the app name, e.g. the query We keeps WeChat
                    // but not weather or NewWeb.
                    if(appModel.getName().startsWith(pair.second)){
                        searchList.add(appModel);
                    }
                }

                // The adapter now shows only the matches; allList is untouched, so the next query
                // searches the full set again.
                mAdapter.setList(searchList);
                mAdapter.notifyDataSetChanged();
                mRecyclerView.notifyDataSetChanged();

                //显示全部数目
                mTotalApp.setText(searchList.size() + getString(R.string.app_manager_num));

            }

        }

        // Type 1012 refreshes the list after uninstalls; nothing happens if uninstall was never
        // pressed or its list is empty.
        if(message.getType() == 1012){
            if(uninstallList.size() == 0){
                return ;
            }
            //在卸载列表删除
            for(int i = 0 ;i <uninstallList.size();i++){
                AppFileModel appFileModel = uninstallList.get(i);
                boolean select = appFileModel.isSelect();
                if(select){
                    // Only selected entries whose package no longer resolves are dropped; an app
                    // the user kept in the system prompt stays, still selected.
                    if(isUninstallApp(getActivity(),appFileModel.getPkg())){
                        uninstallList.remove(appFileModel);
                        allList.remove(appFileModel);
                        // Removing shifts the next item into index i, so i steps back to check it.
                        // For [A,B,C] with A and B gone: A is removed at 0, B now sits at 0 and is
                        // removed, then C is checked.
                        i--;
                    }
                }

            }

            // Shows the survivors of the list saved at uninstall time, not a search result, and
            // recounts the total from it.
            mAdapter.setList(uninstallList);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.notifyDataSetChanged();
            //显示全部数目
            mTotalApp.setText(uninstallList.size() + getString(R.string.app_manager_num));

        }
    }

    /**
     * 是否卸载了应用
     * 参数：1、packageName 应用包名
     */
    private boolean isUninstallApp(Context context, String packageName) {
        // Returns false when the package still resolves, and true when the lookup throws
        // NameNotFoundException or returns null.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo!=null){
                return false ;

            }
        } catch (PackageManager.NameNotFoundException e) {
            return true ;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so search and uninstall events posted while the fragment
        // is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register in onStart, so each start adds exactly one subscription.
        EventBus.getDefault().unregister(this);
    }
}
