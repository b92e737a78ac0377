/*
 * Publishes the Application instance statically and initializes MMKV storage when the process
 * starts.
 */
package com.fennezo.wf.base

import android.app.Application
import com.tencent.mmkv.MMKV

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws, as lateinit requires.
         */
        lateinit var instance: MainApplication
            private set
    }
}
