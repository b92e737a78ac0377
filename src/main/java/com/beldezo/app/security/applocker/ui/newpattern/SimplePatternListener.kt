/*
 * Gives empty bodies to the four listener callbacks, so a subclass overrides only those it uses,
 * as CreateNewPatternActivity does with onComplete.
 */
package com.beldezo.app.security.applocker.ui.newpattern

import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener

/** A listener that overrides only what it needs. */
open class SimplePatternListener : PatternLockViewListener {

    override fun onStarted() {
    }

    override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>?) {
    }

    override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
    }

    override fun onCleared() {
    }
}
