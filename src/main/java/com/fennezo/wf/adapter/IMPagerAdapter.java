/*
 * Pages a fixed number of tabs of chat-cleaning fragments. imType picks WXCleanFragment or
 * QQCleanFragment for every page, and each page gets the shared cleanType plus its own position.
 */
package com.fennezo.wf.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennezo.wf.base.IMCleanFragment;
import com.fennezo.wf.fragment.QQCleanFragment;
import com.fennezo.wf.fragment.WXCleanFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class IMPagerAdapter extends FragmentPagerAdapter {

    /**
     * WX and QQ are the only imType values getItem accepts.
     */
    public static final int WX = 0;

    public static final int QQ = 1;
    String cleanType;

    /**
     * The annotation lists no allowed values and has SOURCE retention, so nothing checks imType
     * when the program runs.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    public @interface IMTypeDef {

    }

    int imType;

    int tabCount;

    /**
     * The tab count is fixed here, and getCount returns it unchanged.
     */
    public IMPagerAdapter(FragmentManager fm, int count, @IMTypeDef int imType, String cleanType) {
        super(fm);
        tabCount = count;
        this.imType = imType;
        this.cleanType = cleanType;
    }

    @Override
    public IMCleanFragment getItem(int position) {
        switch (imType) {
            case WX:
                return new WXCleanFragment(cleanType, position);
            case QQ:
                return new QQCleanFragment(cleanType, position);
        }
        // Any other imType throws as soon as the pager requests its first page.
        throw new IllegalArgumentException("imType:" + imType + " not support: ");
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
