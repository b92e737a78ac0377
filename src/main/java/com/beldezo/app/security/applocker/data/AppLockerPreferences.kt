/*
 * Reads and writes the locker's settings in one private SharedPreferences file named app_locker.
 * Each getter supplies its own default when nothing is stored. Each setter writes through apply(),
 * which updates memory at once and saves to disk in the background.
 */
package com.beldezo.app.security.applocker.data

import android.content.Context
import javax.inject.Inject

/** The locker's settings, its pattern and its security question, in SharedPreferences. */
class AppLockerPreferences @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("app_locker", Context.MODE_PRIVATE)

    /**
     * The default is true, so the locker counts as enabled until setLockerEnable(false) is stored.
     */
    fun isLockerEnable() = preferences.getBoolean(KEY_LOCKER_ENABLE, true)

    fun setLockerEnable(enable: Boolean) = preferences.edit().putBoolean(KEY_LOCKER_ENABLE, enable).apply()

    /** 0 number, 1 pattern. */
    fun getLockerType() = preferences.getInt(KEY_LOCKER_TYPE, 1)

    /**
     * The type is stored as given; nothing here keeps it to 0 or 1.
     */
    fun setLockerType(type: Int) = preferences.edit().putInt(KEY_LOCKER_TYPE, type).apply()

    /**
     * Stays null until setPattern has run once, which lets callers tell that no pattern exists
     * yet.
     */
    fun getPattern(): String? = preferences.getString(KEY_PATTERN, null)

    fun setPattern(pattern: String) = preferences.edit().putString(KEY_PATTERN, pattern).apply()

    /**
     * Returns -1 while no question has been stored.
     */
    fun getQuestionId() = preferences.getInt(KEY_QUESTION_ID, -1)

    fun getAnswer(): String? = preferences.getString(KEY_ANSWER, null)

    /**
     * The id and the answer go through one editor and one apply(), so the two values are written
     * together.
     */
    fun setQuestion(questionId: Int, answer: String) =
        preferences.edit().putInt(KEY_QUESTION_ID, questionId).putString(KEY_ANSWER, answer).apply()

    /**
     * These keys name the stored values; renaming one leaves the value already saved under the old
     * key unread.
     */
    companion object {
        private const val KEY_LOCKER_ENABLE = "locker_enable"
        private const val KEY_LOCKER_TYPE = "locker_type"
        private const val KEY_PATTERN = "pattern"
        private const val KEY_QUESTION_ID = "question_id"
        private const val KEY_ANSWER = "answer"
    }
}
