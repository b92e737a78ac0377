package com.fennezo.wf.base;

import androidx.core.content.ContextCompat;

import com.fennezo.wf.R;

/**
 * Activity whose screen colour follows the state of its animation: warning, safe or danger.
 */
public abstract class BaseAnimActivity extends BaseActivity {

    protected void adaptWarn() {
        adaptColor(R.color.state_warn);
    }

    protected void adaptSafe() {
        adaptColor(R.color.state_safe);
    }

    protected void adaptError() {
        adaptColor(R.color.state_error);
    }

    private void adaptColor(int colorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        baseBinding.parentLayout.setBackgroundColor(color);
        // The status bar takes the same colour as the background, so the whole screen changes
        // together.
        getWindow().setStatusBarColor(color);
    }
}
