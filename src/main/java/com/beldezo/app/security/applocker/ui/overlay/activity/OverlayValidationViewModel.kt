/*
 * Backs the lock overlay. It compares each drawn pattern with the stored one and publishes the
 * result in its view state. It also exposes fixed LiveData for the background gradient and for
 * whether a security answer is stored. When the view model is created, it asks FileManager for the
 * file an intruder photo would go to.
 */
package com.beldezo.app.security.applocker.ui.overlay.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.api.model.response.QueryQuestionUiModel
import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.ui.RxAwareViewModel
import com.beldezo.app.security.applocker.util.extensions.PatternDot
import com.beldezo.app.security.applocker.util.extensions.convertToPatternString
import com.beldezo.app.security.applocker.util.helper.file.FileManager
import java.io.File
import javax.inject.Inject

/** Checks a drawn pattern against the stored one. */
class OverlayValidationViewModel @Inject constructor(
    private val appLockerPreferences: AppLockerPreferences,
    fileManager: FileManager
) : RxAwareViewModel() {

    /**
     * The file name carries the creation time in milliseconds, so each view model gets its own new
     * file in the intruders folder.
     */
    val intruderPictureImageFile: File = fileManager.createIntruderPictureFile()

    private val viewState = MutableLiveData(OverlayValidationViewState())
    val viewStateObservable: LiveData<OverlayValidationViewState> get() = viewState

    val backgroundDrawableLiveData: LiveData<GradientBackground> =
        MutableLiveData(GradientBackground(R.color.colorPrimary, R.color.colorPrimaryDark))

    /** data is null while no security question is stored. */
    val queryQuestionLiveData: LiveData<QueryQuestionUiModel> = MutableLiveData(
        QueryQuestionUiModel(0, appLockerPreferences.getAnswer()?.let { QueryQuestionUiModel.Data(null) })
    )

    fun onPatternDrawn(pattern: List<PatternDot>) {
        // copy keeps the other state fields. For example, a wrong drawing sets isDrawnCorrect to
        // false. With no stored pattern, the comparison with null is always false.
        viewState.value = viewState.value!!.copy(isDrawnCorrect = pattern.convertToPatternString() == appLockerPreferences.getPattern())
    }
}
