/*
 * Binds AppFileModel rows for an app reset list. Each row shows the icon, the name, the install
 * and last-use dates as year-month-day, and the cache plus data size. The list is held by
 * reference through setList and getList, so callers change rows by editing that list and then
 * notifying the adapter.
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

/**
 * Rows of the app reset page: icon, name, install and last-use dates, cache plus data size.
 */
public class AppResetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setList is called; getItemCount and binding read it directly, so setList must
     * come before the list is shown.
     */
    private List<AppFileModel> mList;

    public void setList(List<AppFileModel> list) {
        this.mList = list;
    }

    public List<AppFileModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reset, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppFileModel appFileModel = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new formatter is made on each bind, and times are millisecond values shown in the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        viewHolder.icon.setImageDrawable(appFileModel.getIcon());
        viewHolder.title.setText(appFileModel.getName());
        viewHolder.first.setText("安装时间：" + format.format(new Date(appFileModel.getFirstInstall())));
        viewHolder.recent.setText("最近使用：" + format.format(new Date(appFileModel.getRecentUse())));
        // Cache and data bytes are added before formatting, and every '-' character is stripped
        // from the resulting text.
        viewHolder.size.setText(FileUtil.formatFileSize(appFileModel.getCache() + appFileModel.getData()).replace("-", ""));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView first;
        TextView recent;
        TextView size;

        /**
         * View ids are looked up once per holder rather than on every bind.
         */
        public ViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.more4_icon);
            title = item.findViewById(R.id.more4_title);
            first = item.findViewById(R.id.more4_first_install);
            recent = item.findViewById(R.id.more4_recent_time);
            size = item.findViewById(R.id.tv_size);
        }
    }
}
