/*
 * Deletes the three TikTok categories and plays a timed progress animation meanwhile, then opens
 * the shared finish screen. attachActivity starts the three clearFolder calls and then timer. The
 * observer turns each Double it receives into a percentage for the text and the bar, and switches
 * between the warning and safe looks by range. The run ends when a value drops below zero. onStop
 * disposes the subscription and onRestart starts a new one. Back and toolbar presses show the
 * persuade dialog until the bar reads 100.
 */
package com.fennezo.wf.activity.video;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.utils.RxJavaUtilsKt;
import com.fennezo.wf.utils.file.FileTikTok;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

public class TikTokAnimationActivity extends BaseAnimActivity {

    @BindView(R.id.animation_view)
    LottieAnimationView cleanAnimation;
    private Disposable disposable;
    @BindView(R.id.video_progress)
    ProgressBar videoProgress;
    @BindView(R.id.video_text)
    TextView videoText;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.tiktok_title));
        clear();
        timer();
    }

    private void timer() {
        cleanAnimation.clearAnimation();
        cleanAnimation.playAnimation();
        Observer<Double> observer = new Observer<Double>() {
            int current;
            // warmRange is picked once per run, from 40 to 79. A current above 30 and below it
            // calls adaptWarn, a current below 20 calls adaptSafe, and 20 to 30 changes nothing.
            final int warmRange = new Random().nextInt(40) + 40;
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
            @Override
            public void onNext(Double animatedValue) {
                // For example, 0.25 gives current 25 and progress 75, while -0.02 gives current -2
                // and progress 102, which is clamped to 100.
                current = (int) (100 * animatedValue);
                int progress = 100 - current;
                if (progress > 100) {
                    progress = 100;
                }
                videoText.setText(MessageFormat.format("{0}%", progress));
                videoProgress.setProgress(progress);
                if(30 < current && current < warmRange)
                    adaptWarn();
                else if(current < 20)
                    adaptSafe();
                // A negative value ends the run: the observer completes itself and then disposes,
                // so later values are not handled. The disposed check keeps this from happening
                // twice.
                if(animatedValue < 0 && !disposable.isDisposed()) {
                    onComplete();
                    disposable.dispose();
                }
            }
            @Override
            public void onError(Throwable e) { }
            @Override
            public void onComplete() {
                cleanAnimation.clearAnimation();
                intentToFinish();
            }
        };
        // seconds is 3 or 4 and period is 5 or 6, so timeNext receives 50 or 60 as its third
        // argument.
        int seconds = new Random().nextInt(2) + 3;
        int period = new Random().nextInt(2) + 5;
        RxJavaUtilsKt.timeNext(this, seconds, period * 10, observer);
    }

    private void clear() {
        // The callbacks are empty, so the results of the three deletions are not read here.
        FileTikTok.clearFolder(FileTikTok.EVENT_RUBBISH, ls -> { });
        FileTikTok.clearFolder(FileTikTok.EVENT_VIDEO_CACHE, ls -> { });
        FileTikTok.clearFolder(FileTikTok.EVENT_VIDEO_FILE, ls -> { });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop disposed the previous run, so returning to the screen starts a fresh timer with
        // new random values.
        timer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (cleanAnimation != null)
            cleanAnimation.clearAnimation();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    protected void onToolbarClick() {
        // Progress below 100 means the run is still going, so leaving asks first.
        if (videoProgress.getProgress() < 100)
            showPersuadeDialog();
        else
            super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        if (videoProgress.getProgress() < 100)
            showPersuadeDialog();
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops FileTikTok work before the base class tears the screen down.
        FileTikTok.stop();
        dismissPersuadeDialog();
        super.onDestroy();
    }

    private void intentToFinish() {
        // The string tells the finish screen which cleaning flow has ended.
        FinishAnimationActivity.start(TikTokAnimationActivity.this, "EVENT_TYPE_TIK_TOK");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok_clean;
    }
}
