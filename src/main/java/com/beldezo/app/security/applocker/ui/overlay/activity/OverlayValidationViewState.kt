/*
 * Immutable state of the lock overlay, changed by copying. getPromptMessage shows the
 * wrong-pattern text only after a failed drawing, and the unlock prompt before any drawing and
 * after a correct one.
 */
package com.beldezo.app.security.applocker.ui.overlay.activity

import android.content.Context
import com.beldezo.app.security.applocker.R

/** isDrawnCorrect is null before any pattern is drawn. */
data class OverlayValidationViewState(
    val isDrawnCorrect: Boolean? = null,
    val fingerPrintResultData: FingerPrintResultData? = null,
    val isIntrudersCatcherMode: Boolean = false
) {
    fun getPromptMessage(context: Context): String =
        context.getString(if (isDrawnCorrect == false) R.string.text_pattern_wrong else R.string.text_draw_unlock_pattern)
}

data class FingerPrintResultData(val isSuccess: Boolean) {
    val isNotSuccess get() = !isSuccess
}
