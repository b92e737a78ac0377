/*
 * Binds TikTokFinishActivity's title texts, share button and ad container from a root view, wires
 * the share click, and clears all of this on unbind.
 */
package com.fennezo.wf.activity.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;

public final class TikTokFinishActivity_ViewBinding implements Unbinder {
    private TikTokFinishActivity target;

    private View shareView;

    public TikTokFinishActivity_ViewBinding(TikTokFinishActivity target) {
        // Uses the window's decor view as the root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    public TikTokFinishActivity_ViewBinding(final TikTokFinishActivity target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave a field null when the layout lacks the id, so bigTitle,
        // smallTitle and mAdsLayout may be null in the activity.
        target.bigTitle = Utils.findOptionalViewAsType(source, R.id.big_title, "field 'bigTitle'", TextView.class);
        target.smallTitle = Utils.findOptionalViewAsType(source, R.id.small_title, "field 'smallTitle'", TextView.class);
        // The share view is required because its click calls shareTo. It is also cast to
        // RelativeLayout for shareButton and saved as shareView for unbind, while the debouncing
        // listener drops rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'shareTo'");
        target.shareButton = Utils.castView(view, R.id.ll_share, "field 'shareButton'", RelativeLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareTo();
            }
        });
        target.mAdsLayout = Utils.findOptionalViewAsType(source, R.id.adsLayout, "field 'mAdsLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TikTokFinishActivity target = this.target;
        // Because target is nulled on the first unbind, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bigTitle = null;
        target.smallTitle = null;
        target.shareButton = null;
        target.mAdsLayout = null;

        // Detaching the listener drops the view's reference back to the activity.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
