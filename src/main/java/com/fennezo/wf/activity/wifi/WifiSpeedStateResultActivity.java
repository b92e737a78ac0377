/*
 * Shows the result of a finished speed test. It reads ping, download and upload from the intent
 * and the current network name from WifiUtil. The download rate is turned into a video-playback
 * verdict and a progress bar. Speeds are treated as bytes per second and printed with the platform
 * file-size formatter plus "/s". The speed-up button opens SpeedUpActivity.
 */
package com.fennezo.wf.activity.wifi;

import android.text.format.Formatter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.utils.WifiUtil;
import com.fennezo.wf.widgets.button.RoundButton;
import com.fennezo.wf.widgets.progress.RHorizontalProgressBar;

/**
 * Result of a speed test: the network's name and the download speed, then the ping and upload
 * under a word on video playback, with the way into the network speed-up.
 */
public class WifiSpeedStateResultActivity extends BaseActivity {
    @BindView(R.id.tv_network_ssid)
    TextView networkSSIDView;
    @BindView(R.id.wifi_speed_result_value)
    TextView wifiSpeedResultValue;
    @BindView(R.id.wifi_speed_result_content)
    TextView wifiSpeedResultContent;
    @BindView(R.id.tv_video_speed_result_title)
    TextView tvVideoSpeedResultTitle;
    @BindView(R.id.pb_video_speed_result)
    RHorizontalProgressBar pbVideoSpeedResult;
    @BindView(R.id.rl_wifi_speed_ads)
    RelativeLayout rlWifiSpeedAds;
    @BindView(R.id.btn_video_delay_speed_up)
    RoundButton btnVideoDelaySpeedUp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_speed_result;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.wifi_speed_result));
        // Missing extras default to 0, which gives a zero speed text, an empty bar and the slow
        // verdict.
        double ping = getIntent().getDoubleExtra("KEY_PING", 0);
        double download = getIntent().getDoubleExtra("KEY_DOWNLOAD", 0);
        double upload = getIntent().getDoubleExtra("KEY_UPLOAD", 0);
        networkSSIDView.setText(WifiUtil.getSSID(this));
        wifiSpeedResultValue.setText(getString(R.string.wifi_speed_result_value, formatSpeed(download)));
        wifiSpeedResultContent.setText(getString(R.string.wifi_speed_result_content, ping, formatSpeed(upload)));
        // 1 MB/s and more plays HD video smoothly: the bar is full there.
        double share = Math.min(1, download / (1024 * 1024));
        tvVideoSpeedResultTitle.setText(share < 1 ? R.string.video_speed_slow : R.string.video_speed_smooth);
        pbVideoSpeedResult.setProgress((int) (share * 100));
    }

    private String formatSpeed(double bytesPerSecond) {
        // The double is cut down to whole bytes before formatting, so 1500.7 becomes 1500.
        return Formatter.formatFileSize(this, (long) bytesPerSecond) + "/s";
    }

    @OnClick(R.id.btn_video_delay_speed_up)
    void startVideoSpeedUpActivity() {
        SpeedUpActivity.start(this);
    }
}
