/*
 * Shows the device battery's charge percentage, temperature, charging state and health, refreshed
 * from battery-changed broadcasts. The receiver is registered on the host activity in onCreate and
 * unregistered in onDestroy, so it spans any view recreation. Each broadcast runs four setters in
 * turn, writing into the views bound in onCreateView. While the battery reports charging, the top
 * status icon plays an animation, which is cleared otherwise and when the view is destroyed.
 */
package com.tools.charge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 电池界面查询
 */
public class  ChargeFragment extends Fragment {
    TextView batteryLevel;
    TextView batteryTemperature;
    TextView batteryStatus;
    TextView batteryHealth;
    ImageView topStatusIv;

    /**
     * Any exception from a setter is swallowed, for example from a view field that is still null.
     * The setters that follow it are then skipped for that broadcast.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The battery-changed broadcast is sticky, so registering also delivers the current
        // battery state straight away.
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.view_battery, null, false);
        batteryTemperature = view.findViewById(R.id.tv_temperature);
        batteryStatus = view.findViewById(R.id.tv_status);
        batteryHealth = view.findViewById(R.id.tv_health);
        topStatusIv = view.findViewById(R.id.topStatusIv);
        batteryLevel = view.findViewById(R.id.battery_level);
        return view;
    }

    public void startAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.img_animation);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        // Guards calls made from a broadcast before the view exists. Each charging broadcast
        // restarts the animation from its beginning.
        if (topStatusIv != null) {
            topStatusIv.startAnimation(animation);
        }
    }

    public void stopAnimation() {
        if (topStatusIv != null) {
            topStatusIv.clearAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity may already be detached here, in which case unregistering is skipped.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
    }

    private void setLevel(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division truncates: level 45 with scale 50 gives 90, and level 1 with scale 3
        // gives 33. A missing level gives 0%, and a scale of 0 throws, which the receiver catches.
        int percent = level * 100 / scale;
        String text = percent + "%";
        SpannableString msp = new SpannableString(text);
        // Only the trailing percent sign is shrunk to 70% size; for "90%" the span covers index 2
        // to 3.
        msp.setSpan(new RelativeSizeSpan(0.7f), text.lastIndexOf("%"), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        batteryLevel.setText(msp);
    }

    private void setTemperature(Intent intent) {
        int mBatteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        // The extra is in tenths of a degree Celsius and truncates, so 315 shows 31 ℃. A missing
        // extra of -1 shows 0.
        int temp = mBatteryTemperature / 10;
        batteryTemperature.setText(temp + " ℃");
    }

    private void setStatus(Intent intent) {
        int mbatteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // Only the charging status counts; full, not charging and unknown all show the discharge
        // label and stop the animation.
        if (mbatteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            batteryStatus.setText("充电");
            startAnimation();
        } else {
            batteryStatus.setText("放电");
            stopAnimation();
        }
    }

    private void setHealth(Intent intent) {
        int mbatteryHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        // Only good health shows the green label; every other value, unknown included, shows the
        // red overload label.
        if (mbatteryHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
            batteryHealth.setText("健康");
            batteryHealth.setTextColor(Color.parseColor("#229E48"));
        } else {
            batteryHealth.setText("超负荷");
            batteryHealth.setTextColor(Color.parseColor("#D0331B"));
        }
    }
}
