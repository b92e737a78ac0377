/*
 * Shows live battery data and offers a button leading to the app list. attachActivity registers a
 * receiver for battery-changed broadcasts, and each one updates the level text and water view,
 * temperature, charging state and health until onDestroy unregisters it. The extra-hours text is a
 * random figure in a band chosen by level, written only on the first broadcast after attach. start
 * opens the finish screen instead when the app-list action was used within the last 30 minutes.
 */
package com.fennezo.wf.activity.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.widgets.progress.WaterView;

import java.math.BigDecimal;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class BatteryOptimizationActivity extends BaseActivity {

    @BindView(R.id.tv_battery_num)
    TextView batteryNum;
    @BindView(R.id.iv_battery_icon)
    ImageView batteryIcon;
    @BindView(R.id.tv_battery_des)
    TextView batteryDes;
    @BindView(R.id.tv_status)
    TextView batteryStatus;
    @BindView(R.id.tv_temperature)
    TextView batteryTemperature;
    @BindView(R.id.tv_health)
    TextView batteryHealth;
    @BindView(R.id.wv_battery)
    WaterView mWaterView;
    @BindView(R.id.fadsLayout)
    RelativeLayout fadsLayout;


    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) {
                return;
            }
            if (BatteryOptimizationActivity.this == null) {
                return;
            }
            final String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // Any exception while reading extras or updating views is swallowed, leaving the
                // previous values on screen.
                try {
                    setLevel(intent);
                    setTemperature(intent);
                    setStatus(intent);
                    setHealth(intent);
                } catch (Exception e) {

                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Starts at -1; attachActivity sets it to 1 and setLevel raises it to 2 after writing the
     * estimate, so later broadcasts skip that part; being static, it is shared by every instance
     * in the process.
     */
    private static int FIRST_BROAD_CAST = -1;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.battery_opt_title));
        // 启动接受信息广播服务
        FIRST_BROAD_CAST = 1;
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once
        // without waiting for a change.
        registerReceiver(mBroadcastReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


    }

    public static void start(Context context) {
        // The saved time defaults to 0 when never stored; pressed 10 minutes ago, the gap is
        // 600000 ms, under 1800000, so the finish screen opens.
        long last30Minute = (long) SharePreferenceUtil.get(context, "SP_BATTERY_30_MINUTE", 0l);
        long now = System.currentTimeMillis();
        if (now - last30Minute < TimeUnit.MINUTES.toMillis(30)) {
            FinishActivity.start(context, "EVENT_TYPE_BATTERY");
        } else {
            Intent intent = new Intent(context, BatteryOptimizationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @OnClick(R.id.btn_battery)
    public void startOptimization() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "超强省电的开启省电模式按钮");
        BatteryAppListActivity.start(this);
        finish();
    }

    /**
     * 电量水球显示
     *
     * @param intent 数据
     */
    private void setLevel(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int levelNum = (level * 100) / scale;
        String levelNumString = levelNum + "%";
        batteryNum.setText(levelNumString);
        // The water view gets the fraction rounded half-up to one decimal, so level 87 of 100
        // gives 0.9.
        BigDecimal bd1 = new BigDecimal((float) level / (float) scale);
        float levelFloat = bd1.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();


        mWaterView.setKeepPercent(levelFloat);
        // After the first estimate the counter exceeds 1, so only the level text and water view
        // keep updating.
        if (FIRST_BROAD_CAST > 1) {
            return;
        }
        float num = levelNum;
        // Bands (0,10], (10,30), [30,70) and [70,100] add a random fraction to a base of 0, 1, 2
        // or 3 hours, rounded half-up to one decimal: level 50 with fraction 0.46 shows 2.5; a
        // level of 0 leaves the text unchanged.
        if (num > 0 && num <= 10) {
            Random random = new Random();
            float fraction = random.nextFloat();
            BigDecimal bd = new BigDecimal(fraction);
            float hours = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText("开启省电模式\n手机多用" + hours + "小时");
        } else if (num > 10 && num < 30) {
            Random random = new Random();
            float fraction = random.nextFloat();
            BigDecimal bd = new BigDecimal(1 + fraction);
            float hours = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText("开启省电模式\n手机多用" + hours + "小时");
        } else if (num >= 30 && num < 70) {
            Random random = new Random();
            float fraction = random.nextFloat();
            BigDecimal bd = new BigDecimal(2 + fraction);
            float hours = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText("开启省电模式\n手机多用" + hours + "小时");
        } else if (num >= 70 && num <= 100) {
            Random random = new Random();
            float fraction = random.nextFloat();
            BigDecimal bd = new BigDecimal(3 + fraction);
            float hours = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText("开启省电模式\n手机多用" + hours + "小时");
        }

        FIRST_BROAD_CAST++;
    }

    /**
     * 设置电池的温度
     *
     * @param intent 数据
     */
    private void setTemperature(Intent intent) {
        // The extra is in tenths of a degree and integer division drops the rest: 315 shows 31 ℃,
        // and a missing extra gives 0.
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10;
        batteryTemperature.setText(temperature + " ℃");
    }


    /**
     * 设置电池的状态
     *
     * @param intent 数据
     */
    private void setStatus(Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // Every status but charging, full and unknown included, shows discharging with the icon
        // hidden.
        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            batteryIcon.setVisibility(View.VISIBLE);
            batteryStatus.setText("充电");
        } else {
            batteryIcon.setVisibility(View.GONE);
            batteryStatus.setText("放电");
        }

    }

    /**
     * 设置电池的健康状态
     *
     * @param intent 数据
     */
    private void setHealth(Intent intent) {
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);

        // Only GOOD counts as healthy; every other value, unknown included, shows the overload
        // label in red.
        if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
            batteryHealth.setText("健康");
            batteryHealth.setTextColor(Color.parseColor("#229E48"));

        } else {
            batteryHealth.setText("超负荷");
            batteryHealth.setTextColor(Color.parseColor("#D0331B"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_opt;
    }
}
