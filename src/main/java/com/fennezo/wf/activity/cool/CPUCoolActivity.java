/*
 * Shows a CPU cooling screen. A cached temperature is read, and a random 5 to 14 percent of it is
 * chosen as the drop. Values from timeNext then set the shown temperature and switch between warn
 * and safe states. Completion records the next cooling time, posts event 1001 and opens the finish
 * screen. Leaving is intercepted while the windmill animation runs, and onDestroy cancels the
 * stream and detaches the animation.
 */
package com.fennezo.wf.activity.cool;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.utils.RxJavaUtilsKt;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CPUCoolActivity extends BaseAnimActivity {
    @BindView(R.id.text_temperature)
    TextView textTemperature;
    @BindView(R.id.windmill_animation_view)
    LottieAnimationView windmillAnimView;
    private float currentTemperature;                      //当前温度
    private float reducedTemperature;                  //降低的温度
    /**
     * Subscription of the cooling stream, kept so onDestroy or a negative value in onNext can
     * dispose it.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpucool;
    }

    @Override
    protected void attachActivity() {
        // Must run first, because initUi and randomNext both read the temperature fields it sets.
        getCacheTemperature();
        initUi();
        randomNext();
    }

    private void getCacheTemperature() {
        currentTemperature = AppCacheHelper.getCurrentTemperature(this);
        int percent = new Random().nextInt(10) + 5;
        // percent is 5 to 14: a cached 40.0 with percent 10 gives a drop of 4.0.
        reducedTemperature = currentTemperature * percent / 100;
    }

    /**
     * 随机走完接下来的降温流程
     */
    private void randomNext() {
        RxJavaUtilsKt.timeNext(this, new Random().nextInt(2) + 3, 500, new Observer<Double>() {
            Double animatedValue;
            Double newTemperature;
            int current;
            // warmRange is 40 to 79 and sets the upper bound of the warning band used in onNext.
            final int warmRange = new Random().nextInt(40) + 40;
            BigDecimal decimal;
            float scaled;

            @Override
            public void onSubscribe(Disposable disposable) {
                CPUCoolActivity.this.disposable = disposable;
            }

            @Override
            public void onNext(Double animatedValue) {
                this.animatedValue = animatedValue;
                // Value 1 shows the cached temperature and value 0 shows it minus the full drop:
                // with 40.0 and a drop of 4.0, value 0.5 gives 38.0.
                newTemperature = currentTemperature - reducedTemperature * (1 - animatedValue);
                decimal = BigDecimal.valueOf(newTemperature);
                // Rounded half-up to one decimal for display, so 38.25 becomes 38.3.
                scaled = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                textTemperature.setText(getString(R.string.cooling_temperature_text, String.valueOf(scaled)));
                current = (int) (animatedValue * 100);
                // Progress strictly between 30 and warmRange warns and below 20 goes safe. Values
                // from 20 to 30, or at warmRange and above, leave the state unchanged.
                if (30 < current && current < warmRange) {
                    adaptWarn();
                } else if (current < 20) {
                    adaptSafe();
                }
                // A negative value ends the stream by hand: onComplete runs first, then the
                // subscription is disposed so nothing more arrives.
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
                windmillAnimView.clearAnimation();
                //成功后更新下一次降温时间
                AppCacheHelper.updateNextCoolingTime(getApplicationContext());
                //发送降温完成事件
                EventBus.getDefault().post(new EventBusMessage<>(1001, new Pair<>("", "")));
                FinishActivity.startWithFinish(CPUCoolActivity.this, "EVENT_TYPE_CPU");
            }
        });
    }

    private void initUi() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.cpu_title));
        // Shows the unrounded cached float, such as 40.0, until the first value arrives.
        textTemperature.setText(getString(R.string.cooling_temperature_text, String.valueOf(currentTemperature)));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onToolbarClick() {
        // While the windmill animates, leaving is replaced by the persuade dialog.
        if (windmillAnimView != null && windmillAnimView.isAnimating()) {
            showPersuadeDialog();
            return;
        }
        super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        if (windmillAnimView != null && windmillAnimView.isAnimating()) {
            showPersuadeDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        // Listeners and the stream are released so no callback touches the views after
        // destruction.
        if (windmillAnimView != null) {
            windmillAnimView.clearAnimation();
            windmillAnimView.removeAllAnimatorListeners();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CPUCoolActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
