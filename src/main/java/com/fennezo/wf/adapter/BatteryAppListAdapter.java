package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.AppFileModel;

import java.util.List;

/**
 * Binds AppFileModel rows showing the app icon, the name and a checkbox image that follows
 * isSelect. The list is held by reference through setList and must be set before the adapter is
 * attached, because getItemCount reads it directly. A change to a model's selection shows only
 * after the caller notifies the adapter.
 */
public class BatteryAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppFileModel> mList;

    public void setList(List<AppFileModel> list) {
        this.mList = list;
    }

    public List<AppFileModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_battery_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppFileModel appFileModel = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.icon.setImageDrawable(appFileModel.getIcon());
        viewHolder.title.setText(appFileModel.getName());
        // Switches iv_arrow between the selected and empty checkbox drawables; no click listener
        // is set here, so toggling happens elsewhere.
        viewHolder.arrow.setImageResource(appFileModel.isSelect() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        ImageView arrow;

        public ViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.more4_icon);
            title = item.findViewById(R.id.more4_title);
            arrow = item.findViewById(R.id.iv_arrow);
        }
    }
}
