/*
 * Reduced immutable form of a history question; unlike HistoryQuestion, its nullable fields have
 * no defaulting getters.
 */
package com.lorrelix.checklist.core.model

data class HistoryQuestionLiteDb(
    val id: Long,
    val checklistId: Long,
    val lastModified: Long,
    val templateId: Long,
    val shopId: Long,
    val acceptedByDirector: Int?,
    val change: Boolean?,
    val answer: Double?,
    val isNotActualValue: Boolean? = false
)
