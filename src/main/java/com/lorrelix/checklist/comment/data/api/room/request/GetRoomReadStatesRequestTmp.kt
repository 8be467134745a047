/*
 * Body for RoomApi.getReducedRoomsTmp; tags defaults to null.
 */
package com.lorrelix.checklist.comment.data.api.room.request

data class GetRoomReadStatesRequestTmp(
    val tags: RoomTagsRequestTaskId? = null,
    val fields: List<String> = NEEDED_FIELDS,
)
