/*
 * Each screen is rendered at a fixed 480 by 800 pixels and written as step-number-ClassName.png. A
 * later run overwrites files of the same name. Native graphics mode makes the drawing produce real
 * pixels rather than an empty bitmap. The loop stops at the first screen that starts nothing.
 */
package com.fennezo.wf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): launches the manifest's launcher activity as the system would, follows each
 * activity it starts, and saves a PNG of every screen shown to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fennezo.wf");
        // The relative path resolves against the test JVM's working directory, and mkdirs leaves
        // an existing directory as it is.
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int step = 1; intent != null; step++) {
            // Loads the class named by the intent's component. asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            File png = new File(dir, step + "-" + type.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + step + ": " + type.getName() + " -> " + png);
            // getNextStartedActivity removes the intent from this activity's shadow queue, and a
            // null result ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * measure and layout at exactly 480 by 800 must come before draw, or the view draws at its
     * current size, which may be zero. The bitmap is ARGB_8888. PNG is lossless, so the quality
     * value 100 has no effect.
     */
    static void save(View view, File png) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
