/*
 * Drives the home screen: a speedometer-style internet speed test plus a row of shortcuts to other
 * tool screens. Pressing the test button starts an InternetSpeedScanner ping task and keeps its
 * Disposable. Progress and stage results then arrive as EventBus messages, handled on the main
 * thread, which move the needle, fill the ping, download and upload labels, and store the final
 * values. The upload-stage result ends the run and opens a result screen with the three stored
 * values. speedTestRunning and disposable are shared state that resetTestBtn returns to idle, and
 * onPause, the stop dialog, upload completion and error handling all call it.
 */
package com.fennezo.wf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.battery.BatteryOptimizationActivity;
import com.fennezo.wf.activity.clean.MemoryCleanActivity;
import com.fennezo.wf.activity.cool.CPUCoolActivity;
import com.fennezo.wf.activity.permission.SecurityCheckActivity;
import com.fennezo.wf.activity.virus.VirusScanningActivity;
import com.fennezo.wf.activity.wifi.SpeedUpActivity;
import com.fennezo.wf.activity.wifi.WifiSpeedStateResultActivity;
import com.fennezo.wf.base.BaseFragment;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.service.SpeedTestService;
import com.fennezo.wf.spd.InternetSpeedModel;
import com.fennezo.wf.spd.InternetSpeedScanner;
import com.fennezo.wf.spd.SpeedTestType;
import com.fennezo.wf.utils.IntentUtils;
import com.fennezo.wf.utils.LoadingRewardUtil;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.UtilsKt;
import com.fennezo.wf.utils.WifiUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.github.anastr.speedviewlib.PointerSpeedometer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.speed_dashboard_value)
    View layoutBottom;
    @BindView(R.id.tv_ping_value)
    TextView pingValueView;
    @BindView(R.id.tv_ping_value_unit)
    TextView pingValueUnitView;
    @BindView(R.id.tv_download_value)
    TextView downloadSpeedValueView;
    @BindView(R.id.tv_upload_value)
    TextView uploadSpeedValueView;
    @BindView(R.id.btn_test_now)
    Button testNowButton;
    @BindView(R.id.iv_speed_dashboard)
    PointerSpeedometer speedometer;

    @BindView(R.id.bubbleNetText)
    AppCompatTextView bubbleNetText;
    @BindView(R.id.bubbleText)
    AppCompatTextView bubbleText;
    @BindView(R.id.bubbleVirus)
    AppCompatImageView bubbleVirus;
    @BindView(R.id.bubble_lock)
    AppCompatImageView bubbleLock;
    @BindView(R.id.phone_cool)
    ImageView phoneCool;

    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;

    /**
     * Chooses what the test button does: true means a click asks to stop, false means a click
     * starts a run. Only testNow sets it and only resetTestBtn clears it.
     */
    private boolean speedTestRunning = false;

    /**
     * These are written only by the stage-finished branch and are not cleared between runs, so
     * each keeps its last value until the same stage finishes again.
     */
    private double mInternetRouterDelayValue;
    private double mDownloadSpeedValue;
    private double mUploadSpeedValue;

    /**
     * Pulse animation on the idle test button; it is null while a run is active and is rebuilt by
     * setButtonAnim.
     */
    private Animation scale;

    private static final String TAG = HomeFragment.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Registers for EventBus first so speed-test messages reach receivePingProgress; the later
     * steps use bound view fields, so this must run after the layout's views are bound.
     */
    @Override
    protected void attachFragment() {
        EventBus.getDefault().register(this);
        setButtonAnim();
        resetSpeedMeterViewState();
        layoutBottom.setBackground(getResources().getDrawable(R.drawable.home_wifi_item_bg_img));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only refreshes the reminder bubbles; it is called on attach, when a run starts and before
     * the result screen opens.
     */
    private void resetSpeedMeterViewState() {
        checkTodayFirst();
    }

    /**
     * Only ever makes bubbles visible. Each bubble is hidden by its own click handler, which also
     * writes 0L to that feature's preference key, so calling this again never hides a bubble.
     */
    private void checkTodayFirst() {
        // show the reminder bubbles for features not yet used today
        if (UtilsKt.checkDailyBooster(requireContext())) {
            bubbleText.setVisibility(View.VISIBLE);
        }
        if (UtilsKt.checkNetSpeed(requireContext())) {
            bubbleNetText.setVisibility(View.VISIBLE);
        }
        if (UtilsKt.checkVirusKill(requireContext())) {
            bubbleVirus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches on the message type. Each handled type carries a Pair, and a branch does nothing
     * when the Pair or either element is null. The casts assume the sender's payload shape:
     * Integer and Float for ping progress, a stage id and an InternetSpeedModel for other progress
     * and stage completion, and a String for errors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePingProgress(EventBusMessage bus) {
        // ping progress
        if (bus.getType() == 8001) {
            Pair pair = (Pair) bus.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                int retryTime = (int) pair.first;
                float delayValue = (float) pair.second;
                Log.v(TAG, "正在ping第" + retryTime + "次");
                pingValueView.setText(String.valueOf(delayValue));
                pingValueUnitView.setText("ms");
                // Ping delay is shown raw in ms, unlike download and upload, which go through
                // moveBar's scaling; a delay of 35.0 puts the needle at 35.
                speedometer.speedTo(delayValue);
                speedometer.setUnit("ms");
            }
        // download progress
        } else if (bus.getType() == 8002) {
            Pair pair = (Pair) bus.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                InternetSpeedModel internetSpeedModel = (InternetSpeedModel) pair.second;
                double downloadSpeed = internetSpeedModel.getDownloadSpeed().doubleValue();
                // moveBar converts the raw bytes-per-second value for the needle; the label text
                // comes ready-formatted from the model.
                moveBar(downloadSpeed);
                downloadSpeedValueView.setText(internetSpeedModel.getDownloadSpeedFormatSize());

            }
        // upload progress
        } else if (bus.getType() == 8005) {
            Pair pair = (Pair) bus.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                InternetSpeedModel internetSpeedModel = (InternetSpeedModel) pair.second;
                double uploadSpeed = internetSpeedModel.getUploadSpeed().doubleValue();
                moveBar(uploadSpeed);
                uploadSpeedValueView.setText(internetSpeedModel.getUploadSpeedFormatSize());
            }
        // a test stage finished
        } else if (bus.getType() == 8003) {
            Pair pair = (Pair) bus.getMessage();
            if (pair != null && pair.first != null && pair.second != null) {
                // pair.first is compared with SpeedTestType ids to tell which stage finished.
                int type = (int) pair.first;
                InternetSpeedModel internetSpeedModel = (InternetSpeedModel) pair.second;
                if (type == SpeedTestType.PING.getId()) {
                    // The ping result is read as a float and widened to double for the result
                    // screen extra.
                    mInternetRouterDelayValue = internetSpeedModel.getPingProgress().floatValue();
                    Log.v(TAG, "[Ping 测试完成] 转换后数值" + mInternetRouterDelayValue);
                } else if (type == SpeedTestType.DOWNLOAD.getId()) {
                    mDownloadSpeedValue = internetSpeedModel.getDownloadSpeed().doubleValue();
                    Log.v(TAG, "[下载速度测试完成] 转换后数值" + mDownloadSpeedValue);
                } else if (type == SpeedTestType.UPLOAD.getId()) {
                    mUploadSpeedValue = internetSpeedModel.getUploadSpeed().doubleValue();
                    Log.v(TAG, "[上传速度测试完成] 转换后数值" + mUploadSpeedValue);
                    // Upload completion ends the run: the subscription is disposed and the button
                    // goes idle before the result screen opens.
                    resetTestBtn();
                    showAd();
                }
            }
        // test error
        } else if (bus.getType() == 8004) {
            Pair pair = (Pair) bus.getMessage();
            // Returns early, so a malformed error message shows no dialog and leaves the button as
            // it was.
            if (pair == null || pair.first == null || pair.second == null) {
                return;
            }
            String message = (String) pair.second;
            Log.e(TAG, message);
            // Resetting first leaves the button idle while the dialog is up. Choosing retry starts
            // SpeedTestService; cancelling or tapping outside leaves everything idle.
            resetTestBtn();
            DynamicDialogFragment dialog = DialogBuilder.create("当前网络不可用，请稍后重试")
                    .buttonOption(ButtonOption.BOTH)
                    .positiveButtonText("重试")
                    .negativeButtonText("取消")
                    .showCloseImage(false)
                    .outSideCancel(true)
                    .dismissAction(option -> {
                        if (option == DismissOption.POSITIVE) {
                            SpeedTestService.start(requireActivity());
                        }
                    })
                    .build();
            // The test may fail while the screen is stopped: allowing state loss, the dialog is
            // added then and shows on return instead of throwing.
            requireActivity().getSupportFragmentManager().beginTransaction().add(dialog, "WIFI_TEST").commitAllowingStateLoss();

        } else {
            bus.getType();
        }
    }

    private void showAd() {
        openResultActivity();
    }

    /**
     * Passes the three stored stage values as extras under KEY_PING, KEY_DOWNLOAD and KEY_UPLOAD.
     * The bubbles are refreshed first, so they are current when the user returns.
     */
    private void openResultActivity() {
        resetSpeedMeterViewState();
        Intent intent = new Intent(requireActivity(), WifiSpeedStateResultActivity.class);
        IntentUtils.putExtra(intent, "KEY_PING", mInternetRouterDelayValue);
        IntentUtils.putExtra(intent, "KEY_DOWNLOAD", mDownloadSpeedValue);
        IntentUtils.putExtra(intent, "KEY_UPLOAD", mUploadSpeedValue);
        startActivity(intent);
    }

    /**
     * @param speed 转换后数据
     */
    private void moveBar(double speed) {
        int speedFormat = formatSpeed(speed);
        speedometer.speedTo(speedFormat);
        String unit = formatUnit(speed);
        speedometer.setUnit(unit);
    }

    private void setButtonAnim() {
        // Scales from full size down to 80%, pivoting on the view's centre.
        scale = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        // Repeats forever and reverses direction every 500 ms cycle, so the button pulses until
        // cancelButtonAnim stops it.
        scale.setRepeatCount(Animation.INFINITE);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setInterpolator(new LinearInterpolator());
        testNowButton.setAnimation(scale);
    }

    /**
     * Cancels the animation and drops the field, then clears it from the button so it stops at
     * once; setButtonAnim must run again to restart the pulse.
     */
    private void cancelButtonAnim() {
        if (scale != null) {
            scale.cancel();
            scale = null;
        }
        if (testNowButton.getAnimation() != null) {
            testNowButton.clearAnimation();
        }
    }

    /**
     * Toggles on speedTestRunning: while a run is active, a click only opens the stop
     * confirmation; otherwise it starts a run.
     */
    @OnClick(R.id.btn_test_now)
    public void testNow() {
        if (speedTestRunning) {
            PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "首页WiFi测速的停止测试按钮");
            showStopConfirmDialog();
        } else {
            PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "首页WiFi测速的开始测试按钮");
            speedTestRunning = true;
            testNowButton.setText(R.string.internet_test_stop);
            // A new scanner is made for each run. pingTask results are observed on the main
            // thread, and the subscription is kept in disposable so resetTestBtn can cancel it.
            InternetSpeedScanner internetSpeedScanner = new InternetSpeedScanner(requireActivity());
            disposable = internetSpeedScanner.pingTask()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onNext, this::onError, this::onComplete);
            cancelButtonAnim();
            resetSpeedMeterViewState();
        }
    }

    /**
     * Only logs the failure; nothing here changes speedTestRunning or the button.
     */
    private void onError(Throwable e) {
        Log.d(TAG, "onScanError: " + e.getMessage());
    }

    /**
     * Emitted items carry no data; the on-screen progress comes through receivePingProgress
     * instead.
     */
    private void onNext(Void aVoid) {

    }

    private void onComplete() {

    }

    /**
     * Only the negative choice stops the run; the positive choice, or tapping outside, leaves it
     * running.
     */
    private void showStopConfirmDialog() {
        DialogBuilder.create(getString(R.string.persuade_dialog_text))
                .buttonOption(ButtonOption.BOTH)
                .positiveButtonText(getString(R.string.persuade_dialog_positive))
                .negativeButtonText(getString(R.string.persuade_dialog_negative))
                .showCloseImage(false)
                .outSideCancel(true)
                .dismissAction(option -> {
                    if (option == DismissOption.NEGATIVE) {
                        resetTestBtn();
                    }
                })
                .build()
                .show(requireActivity().getSupportFragmentManager(), "WIFI_TEST");
    }

    /**
     * 重置测速按钮
     */
    private void resetTestBtn() {
        // Disposing stops the scanner task. The guard skips a null or already-disposed
        // subscription, so repeated calls from several paths do no extra work.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Restarts the idle pulse; setAnimation on the button replaces whatever animation it held.
        setButtonAnim();
        speedTestRunning = false;
        testNowButton.setText(R.string.internet_test_now);
        speedometer.speedTo(0);
    }

    @OnClick(R.id.ll_security_check)
    public void securityCheckClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "首页安全检测按钮");

        // Security check needs a connection according to WifiUtil.isConnect; without one, a long
        // toast shows and no screen opens.
        if (WifiUtil.isConnect(requireActivity()))
            SecurityCheckActivity.start(requireContext());
        else Toast.makeText(requireActivity(), "无法使用，请先连接网络或WiFi", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.ll_network_booster)
    public void networkBoosterClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "首页网络加速按钮");
        if (WifiUtil.isConnect(requireActivity())) {
            // The preference write and the bubble hide happen only on a connected click, so a
            // failed click leaves the reminder in place.
            SharePreferenceUtil.put(requireContext(), "SP_FIRST_NET_SPEED", 0L);
            bubbleNetText.setVisibility(View.GONE);
            SpeedUpActivity.start(requireContext());
        } else {
            Toast.makeText(requireActivity(), "无法使用，请先连接网络或WiFi", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.ll_virus_killer)
    public void virusKillerClick() {
        // Unlike the network shortcuts, this one has no connection check; the reminder is cleared
        // before the scan screen opens.
        SharePreferenceUtil.put(requireContext(), "SP_FIRST_VIRUS_KILL", 0L);
        bubbleVirus.setVisibility(View.GONE);
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "首页病毒查杀按钮");
        VirusScanningActivity.start(requireContext());
    }

    @OnClick(R.id.ll_daily_booster)
    public void dailyBoosterClick() {
        SharePreferenceUtil.put(requireContext(), "SP_FIRST_DAILY_BOOSTER", 0L);
        bubbleText.setVisibility(View.GONE);
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "首页每日加速按钮");
        MemoryCleanActivity.start(requireContext());
    }

    @OnClick(R.id.ll_battery)
    public void batteryClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "首页超强省电按钮");
        BatteryOptimizationActivity.start(requireContext());
    }

    @OnClick(R.id.ll_wifi_share)
    public void wifiShareClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "工具箱手机降温按钮");
        LoadingRewardUtil.saveHandClick(requireContext());
        LoadingRewardUtil.saveLock(requireContext());
        CPUCoolActivity.start(requireContext());
    }

    /**
     * Subscription to the current run's ping task; it is null before the first run and is kept
     * after disposal until the next run replaces it.
     */
    private Disposable disposable;

    /**
     * Leaving the screen stops any run and resets the button, so returning to it shows an idle
     * test.
     */
    @Override
    public void onPause() {
        super.onPause();
        resetTestBtn();
    }

    /**
     * 格式化速度
     *
     * @param speed 测速单位：b/s
     */
    private int formatSpeed(double speed) {
        double kbFormatValue = speed / 1024.00;
        int kbFormatValueInt = (int) kbFormatValue;
        double mbFormatValue = kbFormatValue / 1024.00;
        int mbFormatValueInt = (int) mbFormatValue;
        if (mbFormatValue > 1) {
            if (mbFormatValueInt > 50) { //大于50 mb 则将仪表转速设为 50
                return 50;
            }
            return mbFormatValueInt;
        }
        return kbFormatValueInt;
    }

    /**
     * 格式化速度单位
     *
     * @param speed 测速单位 b/s
     */
    private String formatUnit(double speed) {
        double kbFormatValue = speed / 1024.00;
        double mbFormatValue = kbFormatValue / 1024.00;
        String unit = " KB/s";

        if (mbFormatValue > 1) {
            unit = " MB/s";
        } else if (kbFormatValue > 1) {
            unit = " KB/s";
        }
        return unit;
    }
}
