/*
 * Package-level field list, the default fields of GetRoomReadStatesRequestTmp.
 */
@file:JvmName("GetRoomReadStatesRequestKt")

package com.lorrelix.checklist.comment.data.api.room.request

val NEEDED_FIELDS: List<String> = listOf(
    "id",
    "tags",
    "unreadAmount",
    "msgCount",
)
