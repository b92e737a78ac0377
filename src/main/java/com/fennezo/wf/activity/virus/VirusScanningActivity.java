/*
 * Runs a timed scanning screen whose progress comes from a Timer, not from any scan result. On
 * attach it loads third-party package names on an io thread into list and schedules
 * VirusTimerTask, which hands each tick to the UI thread as VirusKillingRunnable. Each tick raises
 * the bar by one and restyles the title by progress band. At 100 the timer and animation stop and
 * the screen moves to the killing screen or the finish screen, chosen by a cached flag. Back and
 * toolbar presses before 100 show the persuade dialog, and onDestroy cancels the timer, dismisses
 * the dialog and disposes the load.
 */
package com.fennezo.wf.activity.virus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.utils.common.utils.applist.AppUtils;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class VirusScanningActivity extends BaseAnimActivity {

    @BindView(R.id.virus_animation_view)
    LottieAnimationView virusAnimationView;
    @BindView(R.id.virus_progress)
    ProgressBar virusProgress;
    @BindView(R.id.virus_text)
    TextView virusText;
    @BindView(R.id.virus_title)
    TextView virusTitle;

    private Timer timer;
    private Disposable disposable;
    /**
     * Starts empty so a tick can read its size before the background load delivers, or when the
     * load fails and onError leaves it unchanged.
     */
    private List<String> list = Collections.emptyList();
    VirusKillingRunnable virusKillingRunnable;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.virus_title));

        getAppList(this);
        timer = new Timer();
        virusKillingRunnable = new VirusKillingRunnable(this);
        TimerTask timerTask = new VirusTimerTask(this);

        // random is 5 or 6, so the period is 50 or 60 ms and the 100 ticks to completion take
        // about 5 or 6 seconds, the first running at once.
        int random = new Random().nextInt(2) + 5;
        timer.schedule(timerTask, 0, random * 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virus_scanning;
    }

    @Override
    protected void onToolbarClick() {
        // The bar reaches 100 only when the scan ends, so leaving is held back until then.
        if (virusProgress.getProgress() < 100) {
            showPersuadeDialog();
            return;
        }
        super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        if (virusProgress.getProgress() < 100) {
            showPersuadeDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if(timer!=null) {
            timer.cancel();
        }
        dismissPersuadeDialog();
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VirusScanningActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void getAppList(Context context) {
        // fromCallable runs getThirdPkgAppList on subscription, so on the io thread.
        Observable.fromCallable(() -> AppUtils.getThirdPkgAppList(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the load and onNext can tell whether that
                        // has already happened.
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<String> strings) {
                        // A result arriving after disposal is dropped rather than stored.
                        if (!disposable.isDisposed()) {
                            list = strings;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Runs on the Timer's own thread and only posts the shared runnable to the UI thread, where
     * the views may be touched.
     */
    private class VirusTimerTask extends TimerTask{

        private final WeakReference<Activity>weakReference;

        public VirusTimerTask(Activity activity){
            weakReference=new WeakReference<>(activity);
        }

        private Activity requireContext(){
            return weakReference.get();
        }

        @Override
        public void run() {
            requireContext().runOnUiThread(virusKillingRunnable);
        }
    }

    private class VirusKillingRunnable implements Runnable{

        private final WeakReference<VirusScanningActivity>weakReference;

        public VirusKillingRunnable(VirusScanningActivity activity){
            weakReference=new WeakReference<>(activity);
        }

        private VirusScanningActivity requireContext(){
            return weakReference.get();
        }

        @Override
        public void run() {
            // Checked before any update, so the tick after the one that reached 100 ends the scan.
            if (virusProgress.getProgress() >= 100) {
                onScanVirusFinish();
                return;
            }
            int progress = virusProgress.getProgress();
            // Bands: below 16 the first text; 16 to 30 the second text with adaptError; 31 to 69
            // the third text with adaptWarn; 70 to 99 the third text with adaptSafe.
            if (progress < 16) {
                virusTitle.setText(getString(R.string.scan_virus_text_1));
            } else if (progress < 31) {
                adaptError();
                virusTitle.setText(getString(R.string.scan_virus_text_2));
            } else {
                if (progress < 70) {
                    adaptWarn();
                } else {
                    adaptSafe();
                }
                // progress % 10 gives an index from 0 to 9 and is read only when the list holds
                // more than ten names; at progress 42 it shows entry 2, otherwise an empty string
                // is passed.
                virusTitle.setText(getString(R.string.scan_virus_text_3, list.size() > 10 ? list.get(progress % 10) : ""));
            }
            // The label shows the value after this tick, so the tick at 99 displays 100% as the
            // bar fills.
            virusText.setText(MessageFormat.format("{0}%", virusProgress.getProgress() + 1));
            virusProgress.setProgress(virusProgress.getProgress() + 1);
        }

        private void onScanVirusFinish() {
            // Ticks posted before the timer was cancelled still run; once this screen is finishing
            // they do nothing.
            if (isFinishing()) {
                return;
            }
            timer.cancel();
            virusAnimationView.cancelAnimation();
            virusAnimationView.clearAnimation();

            // A cached flag chooses the next screen: the killing screen when set, otherwise the
            // finish screen with the virus event type.
            if (AppCacheHelper.needVirusKilling(requireContext().getApplicationContext())) {
                requireContext().startActivityWithFinished(VirusKillingActivity.class);
            } else {
                FinishActivity.startWithFinish(VirusScanningActivity.this, "EVENT_TYPE_VIRUS");
            }
        }
    }
}
