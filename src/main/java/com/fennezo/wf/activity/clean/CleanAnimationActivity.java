/*
 * Plays the cleaning animation for a random time and then opens the finish screen. timer starts
 * RxJavaUtilsKt.timeNext with random settings and an observer that keeps its subscription in
 * disposable. Each value sets the warn or safe look, and a negative value ends the run through
 * onComplete. Back and toolbar presses show a dialog while the animation is playing, and onDestroy
 * disposes the subscription.
 */
package com.fennezo.wf.activity.clean;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.utils.RxJavaUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;

public class CleanAnimationActivity extends BaseAnimActivity {

    @BindView(R.id.lav_animation)
    LottieAnimationView cleanAnimation;
    private Disposable disposable;

    public static void start(Context context) {
        Intent starter = new Intent(context, CleanAnimationActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_animation;
    }

    @Override
    protected void attachActivity() {
        //初始化
        showToolbarIcon();
        setToolbarTitle(getString(R.string.cache_title));
        //倒计时动画
        timer();
    }

    //倒计时关闭动画并跳转
    private void timer() {
        int randTime = new Random().nextInt(2) + 5; //5-6的随机数
        int rxTime = new Random().nextInt(2) + 3; //3-4的随机数
        RxJavaUtilsKt.timeNext(this, rxTime, randTime * 10, new Observer<Double>() {
            // A random value from 40 to 79 that sets the upper edge of the warn band for this run.
            final int warmRange = new Random().nextInt(40) + 40;
            int current;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Double animatedValue) {
                // For example, 0.5 becomes 50: with a warnRange of 60 that is warn, 15 is safe,
                // and 25 leaves the look unchanged.
                int progress = (int) (animatedValue * 100);
                current = progress;
                if (30 < current && current < warmRange) {
                    adaptWarn();
                } else if (current < 20) {
                    adaptSafe();
                }
                // A negative value signals the end. The isDisposed check makes onComplete run only
                // once before the subscription is disposed.
                if (animatedValue < 0) {
                    if (!disposable.isDisposed()) {
                        onComplete();
                        disposable.dispose();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                cleanAnimation.clearAnimation();
                intentToFinish();
            }
        });
    }

    @Override
    protected void onToolbarClick() {
        // While the animation plays, leaving is blocked and a dialog is shown instead; the back
        // button below follows the same rule.
        if (this.cleanAnimation != null && this.cleanAnimation.isAnimating()) { //动画进行中
            showPersuadeDialog();
            return;
        }
        super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        if (this.cleanAnimation != null && this.cleanAnimation.isAnimating()) { //动画进行中
            showPersuadeDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        if (cleanAnimation != null) cleanAnimation.clearAnimation();
        // The subscription is disposed here so that no further values reach this activity after it
        // is destroyed.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }

    private void intentToFinish() {
        FinishAnimationActivity.start(this, "EVENT_DEEP_CLEAN");
        finish();
    }
}
