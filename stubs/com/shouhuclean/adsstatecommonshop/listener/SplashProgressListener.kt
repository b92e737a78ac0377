// Stand-in for the ad SDK's splash listener: what a splash screen hands to GlobalAdsControl.
package com.shouhuclean.adsstatecommonshop.listener

import android.app.Activity
import android.widget.FrameLayout

interface SplashProgressListener {
    val mainActivity: Class<out Activity>
    val splashAdId: String
    val splashAdsView: FrameLayout
}
