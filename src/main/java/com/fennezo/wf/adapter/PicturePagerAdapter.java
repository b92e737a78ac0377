/*
 * Supplies exactly two pages, each a PictureCleanFragment built from the clean type and the page
 * index. FragmentPagerAdapter calls getItem only when a page has no fragment yet, so each one is
 * created once per position.
 */
package com.fennezo.wf.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennezo.wf.base.PictureCleanFragment;

public class PicturePagerAdapter extends FragmentPagerAdapter {

    int tabCount;

    String cleanType;

    public PicturePagerAdapter(FragmentManager fm, int numberofTabs, String type) {
        super(fm);
        this.tabCount = numberofTabs;
        this.cleanType = type;
    }


    @Override
    public Fragment getItem(int position) {

        return PictureCleanFragment.newInstance(this.cleanType, position);
    }

    @Override
    public int getCount()
    {
        return 2;
    }

}
