/*
 * Serves the security-question screens from a string array resource and the preferences. Each
 * question gets its array index as its id. setupQuestion stores that id with the answer,
 * queryQuestion looks the stored id up again, and validationQuestion compares a typed answer with
 * the stored one. Each method publishes its result on its own LiveData instead of returning it.
 */
package com.beldezo.app.security.applocker.ui.question

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.api.model.response.QueryQuestionUiModel
import com.beldezo.app.security.applocker.api.model.response.QuestionSpinnerUiModel
import com.beldezo.app.security.applocker.api.model.response.SetupQuestionUiModel
import com.beldezo.app.security.applocker.api.model.response.ValidationQuestionUiModel
import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.ui.RxAwareViewModel
import javax.inject.Inject

/** The security questions and the answer live on the device. */
class QuestionViewModel @Inject constructor(
    application: Application,
    private val appLockerPreferences: AppLockerPreferences
) : RxAwareViewModel() {

    private val questions = application.resources.getStringArray(R.array.locker_questions)
        .mapIndexed { index, question -> QuestionSpinnerUiModel.Data(question, index) }

    val spinnersLiveData = MutableLiveData<List<QuestionSpinnerUiModel.Data>>()
    val queryQuestionLiveData = MutableLiveData<QueryQuestionUiModel>()
    val setupQuestionLiveData = MutableLiveData<SetupQuestionUiModel>()
    val validationQuestionLiveData = MutableLiveData<ValidationQuestionUiModel>()

    fun getQuestionSpinner() {
        spinnersLiveData.value = questions
    }

    fun queryQuestion() {
        // getOrNull turns an out-of-range id, such as a negative one, into a model with null data
        // instead of an exception.
        val question = questions.getOrNull(appLockerPreferences.getQuestionId())
        queryQuestionLiveData.value = QueryQuestionUiModel(0, question?.let { QueryQuestionUiModel.Data(it.question) })
    }

    fun setupQuestion(id: Int, answer: String) {
        if (answer.isNotEmpty()) appLockerPreferences.setQuestion(id, answer)
        // The status is 0 when the answer was saved and 1 for an empty answer, which saves
        // nothing.
        setupQuestionLiveData.value = SetupQuestionUiModel(if (answer.isNotEmpty()) 0 else 1)
    }

    fun validationQuestion(answer: String) {
        // Empty input never validates. Otherwise the answer must equal the stored one exactly,
        // including case and spaces.
        val flag = answer.isNotEmpty() && answer == appLockerPreferences.getAnswer()
        validationQuestionLiveData.value = ValidationQuestionUiModel(0, ValidationQuestionUiModel.Data(flag))
    }
}
