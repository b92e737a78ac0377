package com.beldezo.app.security.applocker.util.extensions

import com.andrognito.patternlockview.PatternLockView

/**
 * Built column first, but the stored string puts row first: (column 1, row 0),(column 2, row 2)
 * give "01,22".
 */
data class PatternDot(val column: Int, val row: Int)

fun List<PatternLockView.Dot>.convertToPatternDot(): List<PatternDot> = map { PatternDot(it.column, it.row) }

/** The form a pattern is stored and compared in. */
fun List<PatternDot>.convertToPatternString(): String = joinToString(",") { "${it.row}${it.column}" }
