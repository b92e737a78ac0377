// Stand-in for the ad SDK's splash control: shows no ad and moves on at once, as the listener says.
package com.shouhuclean.shohu.adstate

import android.app.Activity
import android.content.Intent
import com.shouhuclean.adsstatecommonshop.listener.SplashProgressListener

object GlobalAdsControl {
    fun addSplashProgressListener(listener: SplashProgressListener) {
        val adsView = listener.splashAdsView
        adsView.post {
            val splash = adsView.context as Activity
            splash.startActivity(Intent(splash, listener.mainActivity))
            splash.finish()
        }
    }
}
