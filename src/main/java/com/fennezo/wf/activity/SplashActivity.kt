/*
 * Splash screen that registers itself with GlobalAdsControl as a SplashProgressListener, giving it
 * the activity to open next, a fixed splash ad id and the FrameLayout to draw the ad into.
 * onCreate sets the layout before registering, because the splashAdsView getter looks up adsLayout
 * in the current content view each time it is read. onStart restyles the status bar on every
 * start.
 */
package com.fennezo.wf.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fennezo.wf.R
import com.shouhuclean.adsstatecommonshop.listener.SplashProgressListener
import com.shouhuclean.shohu.adstate.GlobalAdsControl

class SplashActivity : AppCompatActivity(), SplashProgressListener {

    override val mainActivity: Class<out Activity>
        get() = MainActivity::class.java
    override val splashAdId: String
        get() = "102296225"

    /**
     * True only when the launching intent carries FROM_HOME set to true; it stays false when the
     * extra is absent.
     */
    var fromHome = false

    override val splashAdsView: FrameLayout
        get() = findViewById(R.id.adsLayout)

    override fun onStart() {
        //5.0版本及以上配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Light status-bar icons need API 23, so that flag sits in this nested check; on API
            // 21 and 22 only the transparent colour is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置布局全屏显示，状态栏使用浅色模式
                val decorView = window.decorView
                // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why the bar
                // is then made transparent; assigning the value replaces any earlier
                // systemUiVisibility flags.
                val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = option
            }
            //设置状态栏为透明色
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        fromHome = intent.getBooleanExtra("FROM_HOME", false)

        // Registered only after setContentView, so a listener call that reads splashAdsView can
        // find adsLayout.
        GlobalAdsControl.addSplashProgressListener(this)
    }

}
