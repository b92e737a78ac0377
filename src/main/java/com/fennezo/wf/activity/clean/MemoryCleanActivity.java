/*
 * Shows a memory-cleaning screen. It reads available RAM, kills background processes and treats
 * the change in available RAM as the amount freed, falling back to the last stored amount when the
 * change is zero. Three Lottie stages run in turn: the end of the first starts the second, whose
 * start launches a countdown that counts the freed amount up on screen. The countdown's completion
 * detaches the second stage's listener and plays the third, whose end records the next clean time,
 * posts event 1007 and opens the finish screen. Back and toolbar presses are held while an
 * animation runs, and onDestroy stops the countdown and detaches the view.
 */
package com.fennezo.wf.activity.clean;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.utils.RAMUtil;
import com.fennezo.wf.utils.RxJavaUtilsKt;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MemoryCleanActivity extends BaseAnimActivity {
    private static final String TAG = "MemoryCleanActivity";
    @BindView(R.id.current_memory_text)
    TextView currentMemoryText;                         //当前内存可用大小
    @BindView(R.id.current_memory_unit)
    TextView currentMemoryUnit;                        //当前内存大小单位
    @BindView(R.id.ram_animation_view)
    LottieAnimationView exhaustAnimationView;           //水龙头动画
    private long reducedMemory;                            //已减少的运行内存
    /**
     * Subscription of the countdown started in timer; kept so onDestroy, or a negative value in
     * onNext, can dispose it.
     */
    private Disposable disposable;
    private final Random random = new Random();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memory_clean;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.ram_title));
        // Must run before the animations, because the countdown started by secondAnimation reads
        // reducedMemory.
        setupMemory();
        firstAnimation();
    }

    /**
     * 清理进程与展示内存变化
     */
    private void setupMemory() {
        // The first figure shown is the available memory before cleaning; the countdown later
        // replaces it with the freed amount.
        long memory = RAMUtil.getAvailMemory(this);
        setMemoryText(Formatter.formatShortFileSize(this, memory).toUpperCase());
        cleanMemory();
        // The difference is taken after killing processes: 1.5 GB available before and 1.7 GB
        // after gives -0.2 GB, and its absolute value 0.2 GB becomes reducedMemory.
        memory = memory - RAMUtil.getAvailMemory(this);
        reducedMemory = Math.abs(memory);
        // A zero change would leave nothing to count, so the last stored amount is reused; only
        // non-zero amounts are ever stored.
        if (reducedMemory != 0) {
            AppCacheHelper.updateLastReducedMemory(this, reducedMemory);
        } else {
            reducedMemory = AppCacheHelper.getLastReducedMemory(this);
        }
    }

    /**
     * Detaches the animation view and stops the countdown. Nulling the field makes onToolbarClick
     * and onBackPressed skip the animating check afterwards.
     */
    private void clear() {
        if (exhaustAnimationView != null) {
            exhaustAnimationView.clearAnimation();
            exhaustAnimationView.removeAllAnimatorListeners();
            exhaustAnimationView = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Only attaches a listener and starts no playback, so the second stage begins when the view's
     * current animation reaches its end. The listener removes itself so it does not fire again
     * when later stages end.
     */
    private void firstAnimation() {
        exhaustAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exhaustAnimationView.removeAnimatorListener(this);
                secondAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Loops the second animation with a repeat count of 99 and starts the countdown from
     * onAnimationStart. The listener hands itself to timer so the countdown's completion can
     * detach it.
     */
    private void secondAnimation() {
        exhaustAnimationView.clearAnimation();
        exhaustAnimationView.setAnimation(R.raw.ram_second);
        exhaustAnimationView.setRepeatCount(99);
        exhaustAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                timer(this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Played after the listener is added: a cached animation can start at once.
        exhaustAnimationView.playAnimation();
    }

    /**
     * 倒计时
     */
    private void timer(Animator.AnimatorListener animationListener) {
        // period is 5 or 6, so the second argument passed to timeNext is 50 or 60.
        int period = random.nextInt(2) + 5;
        // Each Double from timeNext sets the displayed amount and may trigger the warning state;
        // completion moves on to the third stage.
        RxJavaUtilsKt.timeNext(this, random.nextInt(2) + 1, period * 10, new Observer<Double>() {
            int current;
            // warmRange is 40 to 79; adaptWarn runs while the progress percentage lies strictly
            // between 30 and this value.
            final int warmRange = random.nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable disposable) {
                MemoryCleanActivity.this.disposable = disposable;
            }

            @Override
            public void onNext(Double animatedValue) {
                current = (int) (animatedValue * 100);
                // 1 - value is rounded up to two decimals and snapped to 1 at 0.99 or more. Value
                // 0.25 gives 0.75, so a quarter of reducedMemory is shown. Value 0.011 gives
                // 0.989, which rounds to 0.99, snaps to 1 and shows 0.
                double decimalBigD = BigDecimal.valueOf(1 - animatedValue).setScale(2, BigDecimal.ROUND_UP).doubleValue();
                decimalBigD = decimalBigD >= 0.99 ? 1 : decimalBigD;                        //max 为 1
                long memory = (long) (reducedMemory - (reducedMemory * decimalBigD));  //还原到不可使用的空间大小
                setMemoryText(Formatter.formatShortFileSize(MemoryCleanActivity.this, memory).toUpperCase());
                if (30 < current && current < warmRange) {
                    adaptWarn();
                }
                // A negative value ends the stream by hand: onComplete runs the third stage, then
                // the subscription is disposed so no further values arrive.
                if (animatedValue < 0 && !disposable.isDisposed()) {
                    onComplete();
                    disposable.dispose();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Must come before thirdAnimation, whose playAnimation would otherwise fire this
                // listener's onAnimationStart and start a second countdown.
                exhaustAnimationView.removeAnimatorListener(animationListener);
                thirdAnimation();
            }
        });
    }

    /**
     * Plays the closing animation once. Only onAnimationEnd matters here, so adding the listener
     * after playback starts still catches the end.
     */
    private void thirdAnimation() {
        adaptSafe();
        exhaustAnimationView.clearAnimation();
        exhaustAnimationView.setAnimation(R.raw.ram_third);
        exhaustAnimationView.setRepeatCount(0);
        exhaustAnimationView.playAnimation();
        exhaustAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exhaustAnimationView.removeAnimatorListener(this);
                exhaustAnimationView.clearAnimation();
                AppCacheHelper.updateNextMemoryCLeanTime(getApplicationContext());
                EventBus.getDefault().post(new EventBusMessage<>(1007, new Pair<>("", "")));
                FinishAnimationActivity.start(MemoryCleanActivity.this, "EVENT_TYPE_DAILY_SPEED");
                // Closes this screen once the finish screen has been launched, so back does not
                // return to a completed clean.
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the countdown disposed first, so no callback reaches the
        // views after destruction.
        dismissPersuadeDialog();
        clear();
        super.onDestroy();
    }

    @Override
    protected void onToolbarClick() {
        // While an animation runs, leaving is replaced by the persuade dialog; once clear has
        // nulled the view, the normal action runs.
        if (exhaustAnimationView != null && exhaustAnimationView.isAnimating()) {
            showPersuadeDialog();
            return;
        }
        super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        if (exhaustAnimationView != null && exhaustAnimationView.isAnimating()) {
            showPersuadeDialog();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Splits a formatted size such as "1.2 GB" into "1.2" for the number view and "GB" for the
     * unit view. The return limits the loop to one pass, so it only checks that some Latin letter
     * is present. Text with no letter, or with no space, leaves both views unchanged.
     */
    private void setMemoryText(String text) {
        Pattern p = Pattern.compile("[A-Za-z]");
        Matcher m = p.matcher(text);
        while (m.find()) {
            String[] strings = text.split(" ");
            if (strings.length > 1) {
                currentMemoryText.setText(strings[0]);
                currentMemoryUnit.setText(strings[1].trim());
            }
            return;
        }
    }

    private void cleanMemory() {
        RAMUtil.killBackgroundProcesses(this);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MemoryCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
