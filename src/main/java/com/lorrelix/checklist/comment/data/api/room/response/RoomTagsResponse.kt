package com.lorrelix.checklist.comment.data.api.room.response

/**
 * Tags of a room: a task room carries the task fields, a checklist room the checklist fields.
 */
data class RoomTagsResponse(
    val taskId: Long? = null,
    val taskName: String? = null,
    val responseId: Long? = null,
    val checklistId: Long? = null,
    val templateName: String? = null,
    val authorId: Long? = null,
    val executorId: Long? = null,
)
