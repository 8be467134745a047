/*
 * Deprecated event carrying a response id and its task name.
 */
package com.lorrelix.checklist.event

@Deprecated(message = "удалить при удалении EventBus")
data class ResponseWasDeletedEvent(
    val responseId: Long,
    val taskName: String
)
