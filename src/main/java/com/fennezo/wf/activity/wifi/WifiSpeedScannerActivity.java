/*
 * Drives a three-stage network speed test run by SpeedTestService and shows its progress. The
 * activity registers on EventBus, then starts the service. Each EventBusMessage is routed by its
 * integer type to update the progress bar, percentage text and stage label, or to store a finished
 * stage's result. When the upload stage finishes, the stored ping, download and upload values go
 * to the result screen and this activity finishes. A failure message offers a retry dialog that
 * restarts the service or closes the screen.
 */
package com.fennezo.wf.activity.wifi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.service.SpeedTestService;
import com.fennezo.wf.spd.InternetSpeedModel;
import com.fennezo.wf.spd.SpeedTestType;
import com.fennezo.wf.utils.IntentUtils;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiSpeedScannerActivity extends BaseActivity {
    private static final String TAG = WifiSpeedScannerActivity.class.getName();
    @BindView(R.id.wifi_scan_animation_view)
    LottieAnimationView wifiSpeedAnimationView;
    @BindView(R.id.tv_wifi_speed_state_checker)
    TextView tvWifiSpeedStateChecker;
    @BindView(R.id.wifi_scan_text)
    TextView wifiScanText;
    @BindView(R.id.wifi_scan_progress)
    ProgressBar wifiScanProgress;
    /**
     * Results of the three stages, filled by 8003 messages. A stage whose completion never arrives
     * leaves its value at the default 0.0 when the result screen opens.
     */
    private double mInternetRouterDelayValue;
    private double mDownloadSpeedValue;
    private double mUploadSpeedValue;
    /**
     * Stays false until openResultActivity runs, and a failure message sets it false again. While
     * it is false, back and toolbar presses show the persuade dialog instead of leaving.
     */
    private boolean speedTestSucceed;

    public static void start(Context context) {
        Intent starter = new Intent(context, WifiSpeedScannerActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_speed_scanner;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.wifi_speed));
        setupAnimation();
        // Registers before starting the service so that messages the service posts once running
        // find this subscriber already in place.
        EventBus.getDefault().register(this);
        SpeedTestService.start(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the view updates here need no thread switch.
     * Each branch casts the payload without a type check and ignores a message whose pair or
     * either element is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePingProgress(EventBusMessage message) {
        // 8001: ping progress
        if (message.getType() == 8001) {
            Pair<Integer, InternetSpeedModel> pair = (Pair<Integer, InternetSpeedModel>) message.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                int pingTimes = pair.first;
                Log.v(TAG, "正在ping第" + pingTimes + "次");
                // Replies are counted from 0, each worth 25 %, so the fifth reaches 100.
                int pingTimesProgress = pingTimes * 25;
                wifiScanText.setText(pingTimesProgress + "%");
                wifiScanProgress.setProgress(pingTimesProgress);
                tvWifiSpeedStateChecker.setText("正在测试网络延迟");
            }
        // 8002: download progress
        } else if (message.getType() == 8002) {
            Pair<Integer, InternetSpeedModel> pair = (Pair<Integer, InternetSpeedModel>) message.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                InternetSpeedModel model = pair.second;
                tvWifiSpeedStateChecker.setText("下载速度测试中");
                // Download progress comes from the model rather than from pair.first and is
                // truncated to an int, so 57.9 shows as 57%.
                wifiScanText.setText(model.getDownloadProgress().intValue() + "%");
                wifiScanProgress.setProgress(model.getDownloadProgress().intValue());
            }
        // 8003: one test stage completed
        } else if (message.getType() == 8003) {
            Pair<Integer, InternetSpeedModel> pair = (Pair<Integer, InternetSpeedModel>) message.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                int speedTestType = pair.first;
                InternetSpeedModel model = pair.second;
                // Here pair.first is a stage id compared against the SpeedTestType ids. Only the
                // upload stage ends the test, so the ping and download results must arrive before
                // it to reach the result screen.
                if (speedTestType == SpeedTestType.PING.getId()) {
                    // The ping result is read from the model's ping-progress value as a float and
                    // widened into the double field.
                    mInternetRouterDelayValue = model.getPingProgress().floatValue();
                    Log.v(TAG, "[Ping 测试完成] 转换后数值" + mInternetRouterDelayValue);
                } else if (speedTestType == SpeedTestType.DOWNLOAD.getId()) {
                    mDownloadSpeedValue = model.getDownloadSpeed().doubleValue();
                    Log.v(TAG, "[下载速度测试完成] 转换后数值" + mDownloadSpeedValue);
                } else if (speedTestType == SpeedTestType.UPLOAD.getId()) {
                    mUploadSpeedValue = model.getUploadSpeed().doubleValue();
                    Log.v(TAG, "[上传速度测试完成] 转换后数值" + mUploadSpeedValue);
                    openResultActivity();
                }
            }
        // 8004: speed test failed
        } else if (message.getType() == 8004) {
            Pair<Integer,String> pair = (Pair<Integer,String>)message.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                String errorMsg = pair.second;
                Log.e(TAG, errorMsg);
                speedTestSucceed = false;
                DynamicDialogFragment dialog = DialogBuilder.create("当前网络不可用，请稍后重试")
                        .buttonOption(ButtonOption.BOTH)
                        .positiveButtonText("重试")
                        .negativeButtonText("取消")
                        .showCloseImage(false)
                        .outSideCancel(true)
                        .dismissAction(option -> {
                            if (option == DismissOption.POSITIVE){
                                SpeedTestService.start(this);
                            }
                            if (option == DismissOption.NEGATIVE){
                                finish();
                            }
                        })
                        .build();
                // The test may fail while this screen is stopped: allowing state loss, the dialog is
                // added then and shows on return instead of throwing.
                getSupportFragmentManager().beginTransaction().add(dialog, "WIFI_TEST").commitAllowingStateLoss();
            }
        // 8005: upload progress
        }else if (message.getType() == 8005) {
            Pair<Integer, InternetSpeedModel> pair = (Pair<Integer, InternetSpeedModel>) message.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                InternetSpeedModel model = pair.second;
                tvWifiSpeedStateChecker.setText("上传速度测试中");
                // Truncated to an int the same way as download progress.
                wifiScanText.setText(model.getUploadProgress().intValue() + "%");
                wifiScanProgress.setProgress(model.getUploadProgress().intValue());
            }
        }
    }

    /**
     * Marks success before leaving, so back and toolbar presses no longer show the persuade
     * dialog. It then stops the looping Lottie animation and passes the three stored values as
     * extras. finish() removes this screen, so back from the result screen does not return here.
     */
    private void openResultActivity() {
        speedTestSucceed = true;
        wifiSpeedAnimationView.cancelAnimation();
        Intent intent = new Intent(this, WifiSpeedStateResultActivity.class);
        IntentUtils.putExtra(intent, "KEY_PING", mInternetRouterDelayValue);
        IntentUtils.putExtra(intent, "KEY_DOWNLOAD", mDownloadSpeedValue);
        IntentUtils.putExtra(intent, "KEY_UPLOAD", mUploadSpeedValue);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onToolbarClick() {
        // Until the result screen opens, leaving goes through the persuade dialog; after that the
        // base toolbar behaviour runs.
        if (!speedTestSucceed){
            showPersuadeDialog();
            return;
        }
        super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        if (!speedTestSucceed){
            showPersuadeDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void setupAnimation() {
        // Plays at 1.8 times normal speed and loops until openResultActivity cancels it.
        wifiSpeedAnimationView.setSpeed(1.8f);
        wifiSpeedAnimationView.loop(true);
        wifiSpeedAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wifiSpeedAnimationView != null) {
            wifiSpeedAnimationView.clearAnimation();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before anything else so that no later message reaches a destroyed activity,
        // then closes any persuade dialog.
        EventBus.getDefault().unregister(this);
        dismissPersuadeDialog();
        super.onDestroy();
    }
}
