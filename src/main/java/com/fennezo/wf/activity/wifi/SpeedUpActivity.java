/*
 * Runs a timed speed-up screen. Once the layout is attached, it spins four status icons and walks
 * through three chained delays, then hands off to a finish screen. Each stage's observer acts only
 * in onComplete, so a stage starts the next stage and calls a state hook (adaptWarn, then
 * adaptSafe) only after its own delay ends. onError does nothing, so a stage that errors starts no
 * further stage. The spin runs until onDestroy clears it. Back and toolbar presses open a persuade
 * dialog instead of leaving directly.
 */
package com.fennezo.wf.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.utils.RxJavaUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;

public class SpeedUpActivity extends BaseAnimActivity {

    @BindView(R.id.ll_acceleration_channel)
    LinearLayout llAccelerationChannel;
    @BindView(R.id.iv_acceleration_channel)
    ImageView ivAccelerationChannel;
    @BindView(R.id.tv_acceleration_channel)
    TextView tvAccelerationChannel;
    @BindView(R.id.ll_clean_memory)
    LinearLayout llCleanMemory;
    @BindView(R.id.iv_clean_memory)
    ImageView ivCleanMemory;
    @BindView(R.id.iv_double_channel_booster)
    ImageView ivDoubleChannelBooster;
    @BindView(R.id.tv_double_channel_booster)
    TextView tvDoubleChannelBooster;
    @BindView(R.id.tv_clean_memory)
    TextView tvCleanMemory;
    @BindView(R.id.ll_wifi_signal_enhancement)
    LinearLayout llWifiSignalEnhancement;
    @BindView(R.id.iv_wifi_signal_enhancement)
    ImageView ivWifiSignalEnhancement;
    @BindView(R.id.tv_wifi_signal_enhancement)
    TextView tvWifiSignalEnhancement;
    @BindView(R.id.ll_double_channel_booster)
    LinearLayout llDoubleChannelBooster;
    @BindView(R.id.tv_wifi_speed_up_state)
    TextView tvWifiSpeedUpState;
    @BindView(R.id.wifi_speed_result_animation_view)
    LottieAnimationView wifiSpeedResultAnimationView;
    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a caller holding a non-Activity Context, such as a service or
     * the application, can launch this screen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SpeedUpActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_speed_up;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.wifi_speed_up));

        // The double-channel row is hidden from the start, yet its icon below still receives the
        // shared spin animation.
        llDoubleChannelBooster.setVisibility(View.GONE);


        // Rotates from 0 to 1080 degrees about each icon's own centre (0.5, 0.5 relative to self).
        // With the 1000 ms duration and linear interpolation that is three full turns per second
        // at constant speed, restarting forever.
        RotateAnimation animation = new RotateAnimation(0f, 1080.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());

        // One Animation instance is attached to all four icons, so they share its timing. Because
        // it repeats infinitely, clearAnim has to take it off each icon.
        ivCleanMemory.setAnimation(animation);
        ivWifiSignalEnhancement.setAnimation(animation);
        ivAccelerationChannel.setAnimation(animation);
        ivDoubleChannelBooster.setAnimation(animation);

        // The stage chain starts only after the animation is attached.
        firstTask();
    }

    /**
     * Detaches the shared infinite rotation from every icon it was set on. onDestroy calls it
     * before handing over to the base class.
     */
    private void clearAnim(){
        ivCleanMemory.clearAnimation();
        ivWifiSignalEnhancement.clearAnimation();
        ivAccelerationChannel.clearAnimation();
        ivDoubleChannelBooster.clearAnimation();

    }

    /**
     * First stage, with a delay argument of 1. On completion it schedules the random second stage
     * first and only then calls adaptWarn.
     */
    private void firstTask(){
        RxJavaUtilsKt.autoNext(this, 1L, new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long time) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                nextTask();
                adaptWarn();
            }
        });
    }

    /**
     * Second stage: nextInt(2) yields 0 or 1, so the delay is 1 or 2. The whole chain therefore
     * spans 1 + (1 or 2) + 1, that is 3 or 4 delay units.
     */
    private void nextTask(){
        int second = new Random().nextInt(2)+1;
        RxJavaUtilsKt.autoNext(this, second, new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long time) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Schedules the last stage before adaptSafe updates the state, mirroring the order
                // used after the first stage.
                finalTask();
                adaptSafe();
            }
        });
    }

    /**
     * Last stage: after one more unit, opens FinishActivity through startWithFinish with the
     * network-speed event tag.
     */
    private void finalTask(){
        RxJavaUtilsKt.autoNext(this, 1L, new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long time) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                FinishActivity.startWithFinish(SpeedUpActivity.this, "EVENT_TYPE_NETWORK_SPEED");
            }
        });
    }


    @Override
    protected void onToolbarClick() {
        showPersuadeDialog();
    }

    @Override
    public void onBackPressed() {
        // Back is never passed to super, so pressing it does not close this screen by itself; the
        // persuade dialog handles it.
        showPersuadeDialog();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        // Closes any persuade dialog and stops the infinite icon rotations before super.onDestroy
        // runs.
        dismissPersuadeDialog();
        clearAnim();
        super.onDestroy();
    }
}
