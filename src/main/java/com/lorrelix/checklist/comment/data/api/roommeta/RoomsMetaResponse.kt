package com.lorrelix.checklist.comment.data.api.roommeta

/**
 * Meta of the rooms a GetRoomsMetaRequest selected.
 */
data class RoomsMetaResponse(
    val muted: Boolean = false,
)
