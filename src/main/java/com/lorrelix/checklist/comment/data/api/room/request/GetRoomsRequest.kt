/*
 * Bundles optional search, tag and paging filters for a rooms query; only fields and unreadFirst
 * have non-null defaults, fields taken from RoomResponse.NEEDED_FIELDS.
 */
package com.lorrelix.checklist.comment.data.api.room.request

import com.lorrelix.checklist.comment.data.api.room.response.RoomResponse

data class GetRoomsRequest(
    val search: String? = null,
    val searchTags: List<String>? = null,
    val roomIds: List<Int>? = null,
    val tags: RoomTagsRequest? = null,
    val page: Int? = null,
    val size: Int? = null,
    val fields: List<String> = RoomResponse.NEEDED_FIELDS,
    val unreadFirst: Boolean = true
)
