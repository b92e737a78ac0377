/*
 * Lists notifications, each row showing the posting app's icon, the title, the text and the post
 * time. onBindViewHolder passes the row's package name to getApkInfo, which loads the installed
 * app's icon through PackageManager. When that lookup fails, getApkInfo hands the same name to
 * getRandomIcon, which picks a bundled drawable. The list is held by reference; setList does not
 * notify, and getItemCount needs the list to be set first.
 */
package com.fennezo.wf.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.NotificationUIModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //数据列表
    private List<NotificationUIModel> mList;
    //上下文
    private Context mContext;

    //设置列表
    public void setList(List<NotificationUIModel> list) {
        this.mList = list;
    }

    //获取列表
    public List<NotificationUIModel> getList() {
        return mList;
    }

    public NotificationAdapter(Context context) {
        // The context is kept for PackageManager lookups and resources while rows are bound.
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NotificationUIModel model = mList.get(position);

        // The time is epoch milliseconds formatted down to the second in the device's default time
        // zone, with a new formatter built on each bind.
        if (holder instanceof ViewHolder) {

            String pkg = model.getPkg();
            // The icon is looked up again on every bind, not cached, so installing or removing an
            // app between scrolls changes which icon is shown.
            Drawable drawable = getApkInfo(mContext, pkg);
            //icon
            ((ViewHolder) holder).icon.setImageDrawable(drawable);
            //title
            ((ViewHolder) holder).title.setText(model.getTitle());
            //text
            ((ViewHolder) holder).text.setText(model.getText());
            //time
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(model.getTime()));
            ((ViewHolder) holder).time.setText(time);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView text;
        TextView time;

        public ViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.notification_icon);
            title = item.findViewById(R.id.notification_title);
            text = item.findViewById(R.id.notification_text);
            time = item.findViewById(R.id.notification_time);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not recycled across positions; every row
        // still inflates the same layout.
        return position;
    }


    /**
     * 获取应用信息
     */
    private Drawable getApkInfo(Context context, String pkg) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra package details; a package that is not installed throws
            // NameNotFoundException, which the catch below turns into the fallback.
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);

            if (packageInfo != null) {
                Drawable appIcon = packageInfo.applicationInfo.loadIcon(packageManager);
                return appIcon;
            }

        } catch (Exception e) {
        }
        // Reached when the lookup threw or returned null.
        return getRandomIcon(context, pkg);
    }

    /**
     * 获取系统图标
     */
    private Drawable getRandomIcon(Context context, String pkg) {
        // Only these exact package strings match, and names grouped under one case share a
        // drawable. Any other name, including a real app that is not installed, gets the launcher
        // icon.
        switch (pkg) {
            case "com.battery.random":
            case "com.ui.random":
                return context.getResources().getDrawable(R.drawable.notification_battery);

            case "com.browser.random":
                return context.getResources().getDrawable(R.drawable.notification_browser);

            case "com.appstore.random":
                return context.getResources().getDrawable(R.drawable.notification_appstore);

            case "com.overlay.random":
            case "com.usb.random":
                return context.getResources().getDrawable(R.drawable.notification_usb);
        }
        return context.getResources().getDrawable(R.drawable.ic_launcher);
    }

}
