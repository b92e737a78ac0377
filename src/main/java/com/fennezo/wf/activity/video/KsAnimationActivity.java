/*
 * Cleaning-progress screen shown after the scan: on setup it asks FileKs to clear three categories
 * and starts a timed countdown that drives a progress bar, a percentage label and warn/safe
 * styling, then opens the shared finish screen. Values reach an Observer through
 * RxJavaUtilsKt.timeNext; its Disposable is kept so onStop can cancel the countdown, and onRestart
 * starts a new one. Back and toolbar presses show a persuade dialog while the bar is below 100.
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
import com.fennezo.wf.utils.file.FileKs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

public class KsAnimationActivity extends BaseAnimActivity {

  @BindView(R.id.animation_view)
  LottieAnimationView cleanAnimation;
  @BindView(R.id.video_progress)
  ProgressBar videoProgress;
  @BindView(R.id.video_text)
  TextView videoText;

  private Disposable disposable;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ks_animation;
  }

  @Override
  protected void attachActivity() {
    showToolbarIcon();
    setToolbarTitle(getString(R.string.ks_title));

    clear();
    timer();

  }

  private void timer() {
    Observer<Double> observer = new Observer<Double>() {

      final Random random = new Random();
      // The warn band's upper edge is random, from 40 to 79 inclusive.
      final int warmRange = random.nextInt(40) + 40;
      int current;

      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onNext(Double animatedValue) {
        // Truncation gives current, and the shown value is 100 minus it: 0.25 gives current 25 and
        // "75%", so the display climbs as the value falls.
        current = (int) (animatedValue * 100);
        int increase = 100 - current;
        // The cap matters only for negative input: -0.05 gives current -5 and increase 105, which
        // is shown as 100.
        increase = Math.min(increase, 100);
        videoText.setText(MessageFormat.format("{0}%", increase));
        videoProgress.setProgress(increase);

        // Above 30 and below warmRange gives warn styling, below 20 gives safe; from 20 to 30, or
        // at warmRange and above, the styling is left as it was.
        if (30 < current && current < warmRange) {
          adaptWarn();
        } else if (current < 20){
          adaptSafe();
        }

        // A negative value ends the run; onComplete is called directly and the subscription
        // disposed, so the finish screen opens once.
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
        cleanAnimation.clearAnimation();
        intentToFinish();
      }
    };
    // delay is 5 or 6 and is passed as 50 or 60; the other argument is 3 or 4.
    int delay = new Random().nextInt(2) + 5;
    RxJavaUtilsKt.timeNext(this, new Random().nextInt(2)+3, delay * 10, observer);
  }

  private void clear() {
    // The callbacks are empty, so the countdown does not wait for the clearing to finish.
    FileKs.clearFolder(FileKs.EVENT_RUBBISH, list -> {
    });
    FileKs.clearFolder(FileKs.EVENT_VIDEO_CACHE, list -> {
    });
    FileKs.clearFolder(FileKs.EVENT_VIDEO_FILE, list -> {
    });
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // onStop disposed the old countdown, so coming back starts a fresh one with new random values.
    timer();
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (null != cleanAnimation) cleanAnimation.clearAnimation();
    if (null != disposable && !disposable.isDisposed())
      disposable.dispose();
  }

  @Override
  protected void onToolbarClick() {
    if (videoProgress.getProgress() < 100) {
      showPersuadeDialog();
    } else {
      super.onToolbarClick();
    }
  }

  @Override
  public void onBackPressed() {
    if (videoProgress.getProgress() < 100) {
      showPersuadeDialog();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    // Stops FileKs work when the screen goes away, whether or not the countdown finished.
    FileKs.stop();
    dismissPersuadeDialog();
    super.onDestroy();
  }

  private void intentToFinish() {
    FinishAnimationActivity.start(this, "EVENT_TYPE_KS");
    finish();
  }
}
