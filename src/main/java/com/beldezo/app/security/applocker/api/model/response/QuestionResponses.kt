package com.beldezo.app.security.applocker.api.model.response

/** The stored question, or data null when none is stored. */
data class QueryQuestionUiModel(val code: Int, val data: Data?) {
    data class Data(val question: String?)
}

/** code 0: stored. */
data class SetupQuestionUiModel(val code: Int)

/**
 * data may be null. When it is present, flag carries the outcome of the check.
 */
data class ValidationQuestionUiModel(val code: Int, val data: Data?) {
    data class Data(val flag: Boolean)
}
