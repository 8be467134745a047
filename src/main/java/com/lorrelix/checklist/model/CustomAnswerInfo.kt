/*
 * Pairs a custom answer's text with its color as an Int.
 */
package com.lorrelix.checklist.model

data class CustomAnswerInfo(
    val answer: String,
    val answerColor: Int
)
