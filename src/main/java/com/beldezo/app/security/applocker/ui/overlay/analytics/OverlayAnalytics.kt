/*
 * Records the two intruder-camera outcomes, photo taken or camera failed, as named events through
 * FunctionEventModel.track with the calling activity.
 */
package com.beldezo.app.security.applocker.ui.overlay.analytics

import android.app.Activity
import com.fennezo.wf.bi.track.function.FunctionEventModel

object OverlayAnalytics {

    fun sendIntrudersPhotoTakenEvent(activity: Activity) = FunctionEventModel.track(activity, "intruders_photo_taken")

    fun sendIntrudersCameraFailedEvent(activity: Activity) = FunctionEventModel.track(activity, "intruders_camera_failed")
}
