/*
 * Holds one chat member as the server sends it; name parts and position may be null.
 */
package com.lorrelix.checklist.comment.data.api.chatuser

data class ChatUserResponse(
    val id: Int,
    val login: String,
    val firstName: String?,
    val lastName: String?,
    val position: String?,
    val displayName: String,
    val avatarName: String,
    val avatarColor: String
)
