/*
 * Wraps each subclass layout inside a shared frame that holds a loading indicator, binds its
 * views, and offers loading toggles and an activity launch by class. The root view is built once
 * and cached, so later onCreateView calls return the same view and attachFragment runs only on the
 * first call.
 */
package com.fennezo.wf.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.fennezo.wf.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * @Describe Fragment基类
 */
public abstract class BaseFragment extends Fragment  {

    private AVLoadingIndicatorView mLoading;
    protected View mView;

    /**
     * @return 该Fragment对应的布局文件
     */
    protected abstract int getLayoutId();

    protected abstract void attachFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if(mView==null) {
            mView = inflater.inflate(R.layout.fragment_base, container, false);
            FrameLayout contentMain = mView.findViewById(R.id.fm_content);
            //填充各个子布局的内容
            inflater.inflate(getLayoutId(), contentMain);
            mLoading = mView.findViewById(R.id.fm_avi);
            // Binding follows both inflations so ids from the subclass layout and from the shared
            // frame resolve, and attachFragment then sees bound fields.
            ButterKnife.bind(this, mView);
            attachFragment();
        }
        return mView;
    }


    /**
     * @param cls 即将跳转到的界面
     */
    protected void startActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void showLoading() {
        // mLoading is set only in the first onCreateView, so any call made before that does
        // nothing.
        if (mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
            mLoading.show();
        }
    }

    protected void hideLoading() {
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
            mLoading.hide();
        }
    }
}
