/*
 * Runs a timed countdown screen: on attach it kills background processes, then drives a progress
 * bar and percentage label from timer ticks, and at the end opens the finish screen for the
 * battery event and closes itself. The Disposable kept from the subscription is shared by onNext,
 * which disposes it when the value turns negative, and onDestroy, which disposes it if still live.
 * While progress is below 100, back and toolbar presses show a persuade dialog instead of leaving.
 */
package com.fennezo.wf.activity.battery;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.utils.RAMUtil;
import com.fennezo.wf.utils.RxJavaUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

/**
 * 电池--页面类
 */
public class BatteryAnimationActivity extends BaseAnimActivity {
    @BindView(R.id.lav_animation)
    LottieAnimationView cleanAnimation;
    @BindView(R.id.battery_progress)
    ProgressBar batteryProgress;
    @BindView(R.id.battery_text)
    TextView batteryText;
    private Disposable disposable;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.battery_opt_title));
        clear();
        timer();
    }

    /**
     * 定时  module
     */
    private void timer() {
        int period = new Random().nextInt(2) + 5;
        int seconds = new Random().nextInt(2) + 3;
        // Runs for seconds (3 or 4), ticking every period * 10 ms (50 or 60), through timeNext,
        // which reports progress to the observer below as a Double.
        RxJavaUtilsKt.timeNext(this, seconds, period * 10, new Observer<Double>() {
            int current;
            // Fixed once per run at 40 to 79, this bounds the band in which onNext calls
            // adaptWarn.
            final int warmRange = new Random().nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
            @Override
            public void onNext(Double aDouble) {
                current = (int) (aDouble * 100);
                // The label shows 100 minus the scaled tick, so a tick of 0.25 gives current 25
                // and shows 75%; Math.min only caps the display at 100 once current goes negative.
                int progress = Math.min((100 - current), 100);
                batteryText.setText(MessageFormat.format("{0}%", progress));
                batteryProgress.setProgress(progress);
                // 微调电池改造动画速度
                if (30 < current && current < warmRange) {
                    adaptWarn();
                } else if (current < 20) {
                    adaptSafe();
                }
                // A negative value ends the run here: onComplete is invoked directly and the
                // subscription disposed, and the isDisposed check skips this once disposal has
                // happened.
                if(aDouble < 0 && !disposable.isDisposed()){
                    onComplete();
                    disposable.dispose();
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

    public static void start(Context context) {
        Intent intent = new Intent(context, BatteryAnimationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void clear() {
        try {
            // A failure to kill processes is only logged, so the countdown still starts.
            RAMUtil.killBackgroundProcesses(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onToolbarClick() {
        // Leaving is allowed only once the bar shows 100; below that the dialog is shown and the
        // press is consumed.
        if (batteryProgress.getProgress() < 100) {
            showPersuadeDialog();
            return;
        }
        super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        if (batteryProgress.getProgress() < 100) {
            showPersuadeDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        if(cleanAnimation != null) {
            cleanAnimation.clearAnimation();
        }
        // Disposing stops further ticks, so onNext no longer updates views or opens the finish
        // screen after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void intentToFinish() {
        FinishAnimationActivity.start(this, "EVENT_TYPE_BATTERY");
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_animation;
    }
}
