/*
 * An empty outer class whose nested Data holds one question choice: its text, which may be null,
 * and its numeric id.
 */
package com.beldezo.app.security.applocker.api.model.response

class QuestionSpinnerUiModel {
    data class Data(val question: String?, val id: Int)
}
