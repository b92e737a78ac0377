/*
 * Runs an endless pulse on the button: attaching starts a scale from 100% to 108% over 600 ms that
 * then plays back, and detaching clears it so the loop ends with the view.
 */
package com.fennezo.wf.utils.uicomponent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that keeps zooming gently in and out while it is shown, to draw the eye.
 */
public class ZoomButton extends AppCompatButton {

    public ZoomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pivots of 0.5 relative to the view keep its center fixed while the edges grow.
        ScaleAnimation zoom = new ScaleAnimation(1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoom.setDuration(600);
        zoom.setRepeatMode(Animation.REVERSE);
        zoom.setRepeatCount(Animation.INFINITE);
        startAnimation(zoom);
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
