/*
 * Plain data for one custom answer offered for selection.
 */
package com.lorrelix.checklist.customAnswers.ui.model

data class AvailableCustomAnswer(
    val id: Long?,
    val isNonActual: Boolean,
    val isNegative: Boolean,
    val answer: String,
)
