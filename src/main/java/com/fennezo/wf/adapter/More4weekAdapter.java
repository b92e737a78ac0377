/*
 * Shows one row per app with its icon, name, first-install date, last-use date, combined cache
 * plus data size and a selection checkbox, all read from an AppFileModel list. The caller supplies
 * the list and refreshes the adapter; setList only keeps the reference and does not notify.
 * Selection is only drawn here, from each model's select flag; no click handling is attached.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.utils.file.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class More4weekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //数据列表
    private List<AppFileModel> mList;

    //设置列表
    public void setList(List<AppFileModel> list) {
        // Keeps the caller's list itself, not a copy, so changes the caller makes to it show up on
        // the next rebind.
        this.mList = list;
    }

    //获取列表
    public List<AppFileModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more4week, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AppFileModel appFileModel = mList.get(position);

        // Both timestamps are epoch milliseconds formatted as year-month-day in the device's
        // default time zone, so the time of day is dropped. The size shown is the sum of cache and
        // data bytes, with every hyphen stripped from the formatted text.
        if (holder instanceof ViewHolder) {

            //APP图标
            ((ViewHolder) holder).icon.setImageDrawable(appFileModel.getIcon());
            //APP名称
            ((ViewHolder) holder).title.setText(appFileModel.getName());

            // 首次安装
            String first = new SimpleDateFormat("yyyy-MM-dd").format(new Date(appFileModel.getFirstInstall()));
            // 最近使用
            String recent = new SimpleDateFormat("yyyy-MM-dd").format(new Date(appFileModel.getRecentUse()));

            ((ViewHolder) holder).first.setText("安装时间：" + first);
            ((ViewHolder) holder).recent.setText("最近使用：" + recent);

            ((ViewHolder) holder).size.setText(FileUtil.formatFileSize(appFileModel.getCache() + appFileModel.getData()).replace("-", ""));
            ((ViewHolder) holder).arrow.setImageResource(appFileModel.isSelect() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        }
    }

    @Override
    public int getItemCount() {
        // mList is read without a null check, so setList must be called before the RecyclerView
        // asks for the count.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView first;
        TextView recent;
        TextView size;
        ImageView arrow;

        public ViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.more4_icon);
            title = item.findViewById(R.id.more4_title);
            first = item.findViewById(R.id.more4_first_install);
            recent = item.findViewById(R.id.more4_recent_time);
            size = item.findViewById(R.id.tv_size);
            arrow = item.findViewById(R.id.iv_arrow);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position; onCreateViewHolder ignores the type because every row uses the same layout.
        return position;
    }

}
