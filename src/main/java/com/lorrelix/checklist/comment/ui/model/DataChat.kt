/*
 * Chat context identifiers; only id and authorId must be passed, and the rest default to null.
 */
package com.lorrelix.checklist.comment.ui.model

data class DataChat(
    val id: Int,
    val checklistId: Long? = null,
    val templateName: String? = null,
    val taskId: Long? = null,
    val taskName: String? = null,
    val responseId: Long? = null,
    val authorId: Long?,
)
