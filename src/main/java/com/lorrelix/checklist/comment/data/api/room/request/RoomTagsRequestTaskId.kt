/*
 * Holds an optional list of task ids, null when none is given.
 */
package com.lorrelix.checklist.comment.data.api.room.request

data class RoomTagsRequestTaskId(
    val taskId: List<Long>? = null
)
