/*
 * An immutable value object holding three Long ids that compares by value; it is marked
 * deprecated, so any use of it is flagged.
 */
package com.lorrelix.checklist.customAnswers.model

@Deprecated(message = "Используется в чеклистах через EventBus, удалить после рефакторинга чеклистов")
data class OpenChecklisCustomAnswersEvent(
    val checklistId: Long,
    val categoryId: Long,
    val questionId: Long
)
