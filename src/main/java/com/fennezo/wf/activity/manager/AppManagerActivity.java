/*
 * Shows three app lists in tabs once usage access is granted. attachActivity checks the
 * permission. With it, the list is built at once. Without it, a panel is shown whose button asks
 * for usage access and builds the list only when access is granted. Every onResume posts event
 * 1012 on the default EventBus for the pages.
 */
package com.fennezo.wf.activity.manager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.custom.permission.StormPermission;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.databinding.ActivityAppmanagerBinding;
import com.fennezo.wf.fragment.AllAppFragment;
import com.fennezo.wf.fragment.AppResetFragment;
import com.fennezo.wf.fragment.More4weekFragment;
import com.fennezo.wf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用管理: unused / reset / all apps in three tabs; asks for usage access first.
 */
public class AppManagerActivity extends BaseActivity {

    private ActivityAppmanagerBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appmanager;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.app_manager_title));
        // Binds to the first child of the bs_content container, so this layout must be that child.
        binding = ActivityAppmanagerBinding.bind(((ViewGroup) findViewById(R.id.bs_content)).getChildAt(0));
        // A denial does nothing, so the panel stays and the button can be pressed again. A grant
        // hides the panel and builds the list.
        binding.btnPermission.setOnClickListener(v -> StormPermission.with(this)
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission("USAGE_ACCESS_SETTINGS")
                .withPersuadePage(false)
                .onGranted(permissions -> showList())
                .onDenied(permissions -> {
                })
                .request());
        if (PermissionUtil.isUsageStatsEnable(this)) {
            showList();
        } else {
            binding.llPermission.setVisibility(View.VISIBLE);
        }
    }

    private void showList() {
        binding.llPermission.setVisibility(View.GONE);
        binding.rlList.setVisibility(View.VISIBLE);
        String[] titles = getResources().getStringArray(R.array.app_manager_tabs);
        // Keeps every other page alive. With three titles the limit is 2, so switching tabs
        // recreates no page.
        binding.viewPager.setOffscreenPageLimit(titles.length - 1);
        // Page index = the tab index of the fragments' 1009 search event.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives More4weekFragment, 1 gives AppResetFragment and any other
                // position gives AllAppFragment, so a fourth title would show AllAppFragment
                // again.
                return position == 0 ? new More4weekFragment() : position == 1 ? new AppResetFragment() : new AllAppFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager creates the tabs from getPageTitle, so their labels come from
        // app_manager_tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the system uninstall: the pages drop what is gone.
        EventBus.getDefault().post(new EventBusMessage<>(1012, null));
    }
}
