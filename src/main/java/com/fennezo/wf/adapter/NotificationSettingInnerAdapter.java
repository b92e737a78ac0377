/*
 * Shows one row per app with its icon, name and an on/off switch, and turns a tap on a row into an
 * edit of the allowed-notification list kept in shared preferences. That list is stored under the
 * key SP_NOTIFICATION_WHITE_LIST as the string form of a JSON array of package names. The switch
 * is on when the model's select flag is true, which here means notifications are blocked. Turning
 * it on removes the package from the stored list, and turning it off appends the package.
 */
package com.fennezo.wf.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.utils.SharePreferenceUtil;

import java.util.List;

import org.json.JSONArray;

public class NotificationSettingInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //数据列表
    private List<AppFileModel> mList;
    //上下文
    private Context mContext;

    //设置列表
    public void setList(List<AppFileModel> list) {
        // Keeps the given list, not a copy, so the select flags changed by taps are visible to
        // whoever owns the list.
        this.mList = list;
    }

    //获取列表
    public List<AppFileModel> getList() {
        return mList;
    }

    public NotificationSettingInnerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification_setting_inner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AppFileModel appFileModel = mList.get(position);

        // The listener set below is replaced on every bind and captures that bind's selected
        // value, so a tap flips the state that was drawn. The notifyDataSetChanged inside it
        // rebinds the rows and installs a listener holding the new value.
        if (holder instanceof ViewHolder) {
            String pkg = appFileModel.getPkg();
            Drawable drawable = getApkInfo(mContext, pkg);
            //icon
            ((ViewHolder) holder).icon.setImageDrawable(drawable);
            //title
            ((ViewHolder) holder).title.setText(appFileModel.getName());
            //select
            boolean selected = appFileModel.isSelect();
            ((ViewHolder) holder).switch_btn.setImageResource(selected ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from reading, parsing or saving ends the handler silently. By
                    // then the model flag has already flipped and a redraw has been requested, so
                    // the switch shows the new state whether or not the stored list changed.
                    try {
                        boolean curStatus = !selected;
                        appFileModel.setSelect(curStatus);
                        notifyDataSetChanged();
                        String packageName = appFileModel.getPkg();
                        if (curStatus) {//阻止通知-从白名单移除
                            String json = (String) SharePreferenceUtil.get(v.getContext(), "SP_NOTIFICATION_WHITE_LIST", "");
                            // With no stored value there is nothing to remove, so nothing is saved
                            // and no toast is shown; an empty stored array is treated the same
                            // way.
                            if (!TextUtils.isEmpty(json)) {
                                JSONArray array = new JSONArray(json);
                                if (array.length() > 0) {
                                    // Walks from the end, so removing an entry shifts none still to
                                    // be checked and every copy of the name goes.
                                    for (int i = array.length() - 1; i >= 0; i--) {
                                        Object pkg = array.get(i);
                                        if (pkg.equals(packageName)) {
                                            array.remove(i);//移除包名
                                        }
                                    }
                                    //保存新的白名单
                                    SharePreferenceUtil.put(v.getContext(), "SP_NOTIFICATION_WHITE_LIST", array.toString());

                                    // The message says this app's notifications will be
                                    // intercepted, shown only after a save.
                                    Toast.makeText(mContext, appFileModel.getName() + "的通知会被拦截", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            //允许通知-添加到白名单
                            String json = (String) SharePreferenceUtil.get(v.getContext(), "SP_NOTIFICATION_WHITE_LIST", "");
                            // An absent or empty stored value starts a new array.
                            JSONArray array = TextUtils.isEmpty(json) ? new JSONArray() : new JSONArray(json);
                            // Appends without a duplicate check; the removal branch deletes every
                            // copy of a name, so a repeated entry does not survive a later block.
                            array.put(packageName);
                            //添加并保存-新的白名单
                            SharePreferenceUtil.put(v.getContext(), "SP_NOTIFICATION_WHITE_LIST", array.toString());

                            // The message says this app's notifications will not be intercepted.
                            Toast.makeText(mContext, appFileModel.getName() + "的通知不会被拦截", Toast.LENGTH_LONG).show();
                        }


                    } catch (Exception e) {
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // mList is read without a null check, so setList must be called before the first layout.
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        ImageView switch_btn;

        public ViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.iv_icon);
            title = item.findViewById(R.id.tv_title);
            switch_btn = item.findViewById(R.id.iv_switch);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never shared between rows.
        return position;
    }

    /**
     * 获取应用信息
     */
    private Drawable getApkInfo(Context context, String pkg) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // A package that is not installed throws here and lands in the empty catch, falling
            // through to the launcher icon.
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);

            if (packageInfo != null) {
                Drawable appIcon = packageInfo.applicationInfo.loadIcon(packageManager);
                return appIcon;
            }

        } catch (Exception e) {
        }
        // Used when the lookup threw or returned null.
        return context.getResources().getDrawable(R.drawable.ic_launcher);
    }
}
