/*
 * Lists the notifications stored by NotificationHelper and lets the user clear them, or asks for
 * notification-listener access when that access is off. attachActivity builds the toolbar, header
 * and list once. refresh then shows either the permission section or the no-permission section and
 * reloads the rows. refresh runs on every onResume, after a clear, after access is granted, and on
 * EventBus messages 1013 or 1020. The activity listens on the bus only between onStart and onStop,
 * so messages posted while it is stopped are missed and the onResume refresh covers that gap.
 */
package com.fennezo.wf.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.permission.StormPermission;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.fennezo.wf.R;
import com.fennezo.wf.adapter.NotificationAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.databinding.ActivityNotificationBinding;
import com.fennezo.wf.databinding.ActivityNotificationHeaderBinding;
import com.fennezo.wf.db.NotificationHelper;
import com.fennezo.wf.model.NotificationUIModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications that NotificationCleanListener intercepted; asks for notification access when it is off.
 */
public class NotificationActivity extends BaseActivity {

    private ActivityNotificationBinding binding;
    private ActivityNotificationHeaderBinding header;
    private NotificationAdapter mAdapter;
    private NotificationHelper notificationHelper;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this page be started from a context that is not an Activity,
     * such as a service or the application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.notification_title));
        // The toolbar's action text view belongs to the base layout, not this screen's own layout;
        // here it opens the allow-list settings.
        TextView setting = findViewById(R.id.toolbar_action);
        setting.setText(R.string.notification_setting);
        setting.setVisibility(View.VISIBLE);
        setting.setOnClickListener(v -> NotificationSettingActivity.start(this));

        // BaseActivity inflated this screen's layout into bs_content, so that container's first
        // child is the root to bind.
        binding = ActivityNotificationBinding.bind(((ViewGroup) findViewById(R.id.bs_content)).getChildAt(0));
        // Inflated without a parent because the list adds it as a header row; its tvNum shows the
        // row count.
        header = ActivityNotificationHeaderBinding.inflate(getLayoutInflater());
        notificationHelper = new NotificationHelper(this);
        mAdapter = new NotificationAdapter(this);
        // Starts with an empty list so the adapter has something to count before the first refresh
        // fills it.
        mAdapter.setList(new ArrayList<>());

        binding.lrvNotification.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.lrvNotification.addItemDecoration(new LinearHeaderFooterItemDecotation(this, DividerItemDecoration.VERTICAL, new int[]{1, 1}));
        binding.lrvNotification.addHeaderView(header.getRoot());
        binding.lrvNotification.setAdapter(mAdapter);

        // Deletes every stored notification, then refresh reloads, so the count drops to zero and
        // the no-data view appears.
        binding.btnClearNotification.setOnClickListener(v -> {
            notificationHelper.deleteAll();
            refresh();
        });
        // Asks through the permission library for notification-listener access. Only a grant
        // refreshes at once; a denial leaves the no-permission section up, and onResume refreshes
        // again when the user returns.
        binding.requestPermission.setOnClickListener(v -> StormPermission.with(this)
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission("NOTIFICATION_LISTENER")
                .onGranted(permissions -> refresh())
                .onDenied(permissions -> {
                })
                .request());
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage event) {
        if (event.getType() == 1013 || event.getType() == 1020) {
            refresh();
        }
    }

    private void refresh() {
        // Access is read fresh each time, so turning it off in system settings is noticed on the
        // next resume.
        boolean enable = PermissionUtil.isNotificationServiceEnable(this);
        binding.llPermission.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.llNoPermission.setVisibility(enable ? View.GONE : View.VISIBLE);
        // Without access the stored list is not queried; the old rows stay in the adapter but
        // their section is hidden.
        if (!enable) {
            return;
        }
        List<NotificationUIModel> list = notificationHelper.query();
        mAdapter.setList(list);
        // Example: three stored notifications set the header to "3" and hide the no-data view;
        // zero rows show it instead.
        header.tvNum.setText(String.valueOf(list.size()));
        binding.llNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The refresh goes through the list view, which holds the header added above, rather than
        // through mAdapter.
        binding.lrvNotification.notifyDataSetChanged();
    }
}
