/*
 * Pages a caller-supplied list of fragments. Each fragment stays added and is toggled with show
 * and hide rather than the default detach, so a page keeps its view when it scrolls out of range.
 */
package com.fennezo.wf.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager fragmentManager;




    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour, only the fragment on the current page is moved to RESUMED; the
        // others stop at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.mFragments = fragments;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // The base method reuses the fragment already added under the pager's tag, or adds the one
        // from getItem. The show then reverses any hide done earlier by destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //fragment只有一个实例，所以只需要让其显示即可
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = mFragments.get(position);
        // The base method is not called, so the fragment is not detached: it stays in the
        // FragmentManager, hidden, until instantiateItem shows it again. commitAllowingStateLoss
        // allows this after state is saved, but the change is then lost on restore.
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
