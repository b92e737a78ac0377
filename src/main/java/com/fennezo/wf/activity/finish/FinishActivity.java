/*
 * Shows the result of a finished task and a list of shortcuts to next tasks, both chosen by the
 * EVENT_TYPE extra. resultText picks the header text, and FinishAdapter gets the same type for the
 * list. Between onCreate and onDestroy the activity listens on the default EventBus for a row tap,
 * which opens the named screen and closes this one. start opens the screen; startWithFinish also
 * closes the caller.
 */
package com.fennezo.wf.activity.finish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.FinishAdapter;
import com.fennezo.wf.databinding.ActivityFinishBinding;
import com.fennezo.wf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The end of every task: its result, then shortcuts to the next tasks, chosen by the event type.
 */
public class FinishActivity extends AppCompatActivity {
    /**
     * This key is package-private and shared with FinishAnimationActivity, which passes the type
     * on under the same name.
     */
    static final String EVENT_TYPE = "EVENT_TYPE";

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FinishActivity.class);
        intent.putExtra(EVENT_TYPE, type);
        // NEW_TASK allows a non-activity context, such as a service, to start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithFinish(Activity activity, String type) {
        // The finish screen is started before the caller closes, so it takes the caller's place.
        start(activity, type);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFinishBinding binding = ActivityFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String type = getIntent().getStringExtra(EVENT_TYPE);
        binding.headerLayout.toolbarLeft.setOnClickListener(v -> finish());
        binding.headerLayout.smallTitle.setText(resultText(type));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new FinishAdapter(this, type));
        // Registration comes after the views exist. onDestroy unregisters, so the bus holds no
        // reference once the activity is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 10022: a FinishItemAdapter row was tapped; its entry type names the screen to open next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishItemClick(EventBusMessage<String, Integer> message) {
        // setClassName resolves the class name within this app's package. Finishing afterwards
        // removes this screen from the back stack.
        if (message.getType() == 10022 && message.getMessage() != null) {
            startActivity(new Intent().setClassName(this, message.getMessage().first));
            finish();
        }
    }

    private int resultText(String type) {
        // String.valueOf turns a missing extra into "null", which matches no case and falls to the
        // default text. A switch on a null String would throw instead.
        switch (String.valueOf(type)) {
            case "EVENT_TYPE_CPU":
                return R.string.finish_result_cpu;
            case "EVENT_DEEP_CLEAN":
                return R.string.finish_result_clean;
            case "EVENT_TYPE_BATTERY":
                return R.string.finish_result_battery;
            case "EVENT_TYPE_VIRUS":
                return R.string.finish_result_virus;
            case "EVENT_TYPE_NETWORK_SPEED":
                return R.string.finish_result_network;
            case "EVENT_TYPE_DAILY_SPEED":
                return R.string.finish_result_memory;
            case "EVENT_TYPE_SECURITY_CHECK":
                return R.string.finish_result_security;
            case "EVENT_TYPE_NOTIFICATION":
                return R.string.finish_result_notification;
            case "EVENT_TYPE_TIK_TOK":
            case "EVENT_TYPE_KS":
            case "EVENT_TYPE_WATER_MELON":
                // The three video types share one result text.
                return R.string.finish_result_video;
            default:
                return R.string.finish_result_default;
        }
    }
}
