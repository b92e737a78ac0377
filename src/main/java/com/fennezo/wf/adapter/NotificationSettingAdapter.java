/*
 * Renders a fixed two-row screen. Row 0 lists apps whose notifications are blocked and row 1 apps
 * that are allowed, each row holding a title and a nested vertical list driven by a
 * NotificationSettingInnerAdapter. Both lists arrive together in one Pair and are kept by
 * reference, so the inner adapters change the same AppFileModel objects the caller holds.
 */
package com.fennezo.wf.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.widgets.recycleview.FixRecyclerView;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.List;

public class NotificationSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //上下文
    private Context mContext;

    /**
     * Allowed apps, taken from the Pair's first element and shown in row 1.
     */
    private List<AppFileModel> whiteList;
    /**
     * Blocked apps, taken from the Pair's second element and shown in row 0.
     */
    private List<AppFileModel> blackList;

    public NotificationSettingAdapter(Context context, Pair<List<AppFileModel>, List<AppFileModel>> list) {
        this.mContext = context;
        this.whiteList = list.first;
        this.blackList = list.second;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A row whose list is null or empty gets no title text and no inner adapter, so the
        // layout's own defaults stay in place.
        if (position == 0 && holder instanceof ViewHolder && blackList != null && blackList.size() > 0) {

            //设置标题
            ((ViewHolder) holder).title.setText("应用-拦截通知");

            //1.设置布局格式
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            ((ViewHolder) holder).fixRecyclerView.setLayoutManager(manager);

            //2.设置分割线
            ((ViewHolder) holder).fixRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(mContext, 1, new int[]{1, 1}));

            //3.设置Adapter
            NotificationSettingInnerAdapter mAdapter = new NotificationSettingInnerAdapter(mContext);
            // Each bind builds a new inner adapter and layout manager over the same list, so
            // toggles made in it edit the shared models directly.
            mAdapter.setList(blackList);
            ((ViewHolder) holder).fixRecyclerView.setAdapter(mAdapter);
            //4.触摸模式下不获取焦点
            ((ViewHolder) holder).fixRecyclerView.setFocusableInTouchMode(false);
        }

        // Same steps as row 0, using the allowed list and its own title.
        if (position == 1 && whiteList != null && whiteList.size() > 0) {

            //设置标题
            ((ViewHolder) holder).title.setText("应用-允许通知");

            //1.设置布局格式
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            ((ViewHolder) holder).fixRecyclerView.setLayoutManager(manager);

            //2.设置分割线
            ((ViewHolder) holder).fixRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(mContext, 1, new int[]{1, 1}));

            //3.设置Adapter
            NotificationSettingInnerAdapter mAdapter = new NotificationSettingInnerAdapter(mContext);
            mAdapter.setList(whiteList);
            ((ViewHolder) holder).fixRecyclerView.setAdapter(mAdapter);
            //4.触摸模式下不获取焦点
            ((ViewHolder) holder).fixRecyclerView.setFocusableInTouchMode(false);
        }
    }

    @Override
    public int getItemCount() {
        // The count stays two even when a list is empty; such a row is still created and bound,
        // just with nothing set on it.
        return 2;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        FixRecyclerView fixRecyclerView;

        public ViewHolder(View item) {
            super(item);
            title = item.findViewById(R.id.notification_inner_title);
            fixRecyclerView = item.findViewById(R.id.frv_notification_inner);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps row 0 and row 1 in separate holders.
        return position;
    }

}
