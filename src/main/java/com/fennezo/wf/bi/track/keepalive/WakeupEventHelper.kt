/*
 * Sends one analytics event per call: a WakeUpEventModel holding the channel and step becomes the
 * properties of a new BiEventModel, which is handed to Bi.track. JvmStatic lets Java code call it
 * without going through the object instance.
 */
package com.fennezo.wf.bi.track.keepalive

import com.shouhuclean.adsstatebaidupit.temp.Bi
import com.shouhuclean.adsstatebaidupit.temp.BiEventModel

/**
 * 拉活事件跟踪辅助类
 */
object WakeupEventHelper {

    @JvmStatic
    fun trackWakeupEvent(channel: String, step: String) {
        val biEventModel = BiEventModel<WakeUpEventModel>()
        val eventModel = WakeUpEventModel().apply {
            wakeupChannel = channel
            wakeupStep = step
        }
        biEventModel.setPropertiesObject(eventModel)
        Bi.track(biEventModel)
    }
}
