/*
 * Shows a full-screen, title-less screen from the vertical native layout whose one wired control
 * is a tinted close button that finishes the activity; callers open it through start.
 */
package com.fennezo.wf.activity.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.fennezo.wf.R;

public class VerticalNativeActivity extends Activity {
    private RelativeLayout fadsLayout;
    private AppCompatImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, otherwise the window throws
        // when the request is made.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vertical_native);
        fadsLayout = findViewById(R.id.fadsLayout);
        close = findViewById(R.id.close);
        close.setColorFilter(ContextCompat.getColor(this, R.color.close_black));
        close.setOnClickListener(v -> finish());
    }


    /**
     * NEW_TASK lets the launch work from a context that is not an Activity, such as a service or
     * the application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VerticalNativeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
