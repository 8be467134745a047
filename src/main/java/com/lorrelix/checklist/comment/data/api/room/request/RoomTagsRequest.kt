/*
 * Models a room tag filter as either a checklist or a task tag; each subclass passes its own
 * private constant, so type takes only those two values.
 */
package com.lorrelix.checklist.comment.data.api.room.request

sealed class RoomTagsRequest(val type: String) {
    companion object {
        private const val CHECKLIST_TYPE = "checklist"
        private const val TASK_TYPE = "task"
    }

    data class Checklist(
        val checklistId: Long? = null,
        val shopId: Long? = null
    ) : RoomTagsRequest(CHECKLIST_TYPE)

    data class Task(
        val taskId: Long? = null,
        val responseId: Long? = null
    ) : RoomTagsRequest(TASK_TYPE)
}
