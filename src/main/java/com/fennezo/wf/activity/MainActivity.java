/*
 * Builds the main screen from two bindings: the outer layout, and the content inflated into its
 * drawer layout, which holds the pager, the tab bar and the title bar. Four pages go into the
 * pager, and one tab is created per title from the resource arrays. Selecting a tab moves the
 * pager and sets the toolbar title. The permission animation in the title bar opens the permission
 * screen.
 */
package com.fennezo.wf.activity;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.permission.PermissionActivity;
import com.fennezo.wf.adapter.MainPagerAdapter;
import com.fennezo.wf.databinding.ActivityMainBinding;
import com.fennezo.wf.databinding.MainContentBinding;
import com.fennezo.wf.databinding.ViewTabbarItemBinding;
import com.fennezo.wf.fragment.HomeFragment;
import com.fennezo.wf.fragment.SettingFragment;
import com.fennezo.wf.fragment.ToolChestFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: a pager of the app's pages under the toolbar, switched by the tab bar.
 */
public class MainActivity extends AppCompatActivity {

    private MainContentBinding content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding main = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(main.getRoot());
        // Passing true attaches the content inside the drawer layout. The binding stays in a field
        // for the tab listener.
        content = MainContentBinding.inflate(getLayoutInflater(), main.drawerLayout, true);

        // Tab i opens page i, so this order must match main_tab_titles and main_tab_icons.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new HomeFragment());
        pages.add(new ToolChestFragment());
        pages.add(new ToolBoxFragment());
        pages.add(new SettingFragment());
        content.mainViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), pages));

        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        TypedArray icons = getResources().obtainTypedArray(R.array.main_tab_icons);
        // One tab per title. Each icon is read at the same index, and 0 is used when the icon
        // array has no resource there.
        for (int i = 0; i < titles.length; i++) {
            ViewTabbarItemBinding item = ViewTabbarItemBinding.inflate(getLayoutInflater());
            item.tabText.setText(titles[i]);
            item.tabIcon.setImageResource(icons.getResourceId(i, 0));
            content.tabLayout.addTab(content.tabLayout.newTab().setCustomView(item.getRoot()));
        }
        // The TypedArray is needed only inside the loop and must be recycled after use.
        icons.recycle();
        content.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                content.mainViewPager.setCurrentItem(tab.getPosition());
                // Example: tapping the third tab shows page 2 and sets titles[2].
                content.titleBar.toolbarTitle.setText(titles[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after the tabs, so it never saw the first tab's selection. The
        // initial title is therefore set here.
        content.titleBar.toolbarTitle.setText(titles[0]);
        content.titleBar.permissionLottie.setOnClickListener(v -> PermissionActivity.start(this));
    }
}
