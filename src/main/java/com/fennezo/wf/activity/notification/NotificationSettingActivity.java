/*
 * Splits the apps from AppListUtil.getGameList into allowed and blocked lists using
 * NotificationUtil.whiteList, then hands both lists to NotificationSettingAdapter. Each app's
 * selected flag is set to mean blocked, so selection and membership in the blocked list start out
 * in agreement.
 */
package com.fennezo.wf.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.NotificationSettingAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.databinding.ActivityNotifiactionSettingBinding;
import com.fennezo.wf.model.AppFileModel;
import com.fennezo.wf.utils.AppListUtil;
import com.fennezo.wf.utils.NotificationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Allow-list settings: installed apps split into blocked (selected) and allowed ones.
 */
public class NotificationSettingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifiaction_setting;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.notification_setting_title));
        ActivityNotifiactionSettingBinding binding = ActivityNotifiactionSettingBinding.bind(((ViewGroup) findViewById(R.id.bs_content)).getChildAt(0));

        List<AppFileModel> whiteList = new ArrayList<>();
        List<AppFileModel> blackList = new ArrayList<>();
        for (AppFileModel app : AppListUtil.getGameList(this)) {
            // The app itself is skipped, so it never appears here and cannot be blocked.
            if (getPackageName().equals(app.getPkg())) {
                continue;
            }
            // Example: an app not on the allow list gets whiteList false, so it is marked selected
            // and added to blackList.
            boolean white = NotificationUtil.whiteList(this, app.getPkg());
            app.setSelect(!white);
            (white ? whiteList : blackList).add(app);
        }
        binding.lrvNotificationSetting.setLayoutManager(new LinearLayoutManager(this));
        // The pair's first half is the allowed list and its second half the blocked list.
        binding.lrvNotificationSetting.setAdapter(new NotificationSettingAdapter(this, new Pair<>(whiteList, blackList)));
    }
}
