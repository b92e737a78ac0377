/*
 * Keeps the first drawing in memory and compares the second with it in their stored string form. A
 * match saves the pattern and signals completion. A mismatch forgets the first drawing, so the
 * user starts over.
 */
package com.beldezo.app.security.applocker.ui.newpattern

import androidx.lifecycle.MutableLiveData
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.ui.RxAwareViewModel
import com.beldezo.app.security.applocker.util.extensions.PatternDot
import com.beldezo.app.security.applocker.util.extensions.convertToPatternString
import javax.inject.Inject

/** A pattern is drawn, then drawn again to confirm; a match is stored. */
class CreateNewPatternViewModel @Inject constructor(
    private val appLockerPreferences: AppLockerPreferences
) : RxAwareViewModel() {

    private var firstPattern: String? = null

    val promptLiveData = MutableLiveData(R.string.text_draw_new_pattern)
    val patternCreatedLiveData = MutableLiveData<Boolean>()

    fun onPatternDrawn(pattern: List<PatternDot>) {
        val drawn = pattern.convertToPatternString()
        // Example: a first drawing "00,01,02" is kept and the prompt asks for a redraw. A second
        // drawing "00,01,12" differs, so the first is dropped and the mismatch prompt shows.
        when (firstPattern) {
            null -> {
                firstPattern = drawn
                promptLiveData.value = R.string.text_redraw_pattern
            }
            drawn -> {
                appLockerPreferences.setPattern(drawn)
                patternCreatedLiveData.value = true
            }
            else -> {
                firstPattern = null
                promptLiveData.value = R.string.text_pattern_mismatch
            }
        }
    }
}
