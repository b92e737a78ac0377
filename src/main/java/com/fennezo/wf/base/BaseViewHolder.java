/*
 * Registers a lifecycle observer on the holder's owning fragment or activity and forwards its
 * create and destroy events to overridable hooks, which are empty by default, as are onBind and
 * unOnBind. Each holder adds its own observer, and that observer removes itself on destroy. The
 * lifecycle brings a newly added observer up to the current state, so onFragmentCreate or
 * onActivityCreate runs at once if the owner is already created.
 */
package com.fennezo.wf.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(BaseFragment fragment, View itemView) {
        super(itemView);
        observeFragmentLife(fragment);
    }

    public BaseViewHolder(BaseActivity activity, View itemView) {
        super(itemView);
        observeActivityLife(activity);
    }

    /**
     * 监听Fragment生命周期变化
     */
    private void observeFragmentLife(BaseFragment fragment) {
        fragment.getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                onFragmentCreate();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                onFragmentDestroy();
                // Removing the observer after the hook stops the owner's lifecycle from keeping
                // this holder reachable.
                fragment.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * 监听Activity生命周期变化
     */
    private void observeActivityLife(BaseActivity activity) {
        activity.getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                onActivityCreate();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                onActivityDestroy();
                activity.getLifecycle().removeObserver(this);
            }
        });
    }

    public void onFragmentCreate() {

    }

    public void onFragmentDestroy() {

    }

    public void onActivityCreate() {

    }

    public void onActivityDestroy() {

    }

    public void onBind() {

    }

    public void unOnBind() {

    }
}
