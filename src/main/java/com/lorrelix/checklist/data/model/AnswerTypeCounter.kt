/*
 * Holds separate counts of answers in five categories, unanswered included.
 */
package com.lorrelix.checklist.data.model

data class AnswerTypeCounter(
    val yes: Int,
    val middle: Int,
    val no: Int,
    val nonActual: Int,
    val unanswered: Int
)
