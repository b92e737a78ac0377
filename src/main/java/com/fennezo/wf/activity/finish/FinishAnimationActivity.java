/*
 * First step of the finish flow: plays an animation and, when it ends, starts FinishActivity with
 * the same EVENT_TYPE and closes itself.
 */
package com.fennezo.wf.activity.finish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fennezo.wf.databinding.ActivityFinishAnimationBinding;

/**
 * Plays the result animation of a finished task, then opens the finish screen for its event type.
 */
public class FinishAnimationActivity extends AppCompatActivity {

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FinishAnimationActivity.class);
        intent.putExtra(FinishActivity.EVENT_TYPE, type);
        // NEW_TASK lets callers start it from a non-activity context, as FinishActivity.start
        // does.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFinishAnimationBinding binding = ActivityFinishAnimationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lavAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also called when the view is detached mid-animation, e.g. after Back.
                if (isFinishing()) {
                    // Returning here means Back during the animation leaves without opening the
                    // finish screen.
                    return;
                }
                // startWithFinish also finishes this activity, so Back from the finish screen does
                // not return to the animation.
                FinishActivity.startWithFinish(FinishAnimationActivity.this,
                        getIntent().getStringExtra(FinishActivity.EVENT_TYPE));
            }
        });
    }
}
