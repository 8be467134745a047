/*
 * Holds a chat participant's profile, where login, displayName and avatar are always present but
 * name and position may be null.
 */
package com.lorrelix.checklist.comment.domain.chatuser

data class ChatUser(
    val id          : Int,
    val login       : String,
    val name        : String?,
    val position    : String?,
    val displayName : String,
    val avatar      : Avatar
)
