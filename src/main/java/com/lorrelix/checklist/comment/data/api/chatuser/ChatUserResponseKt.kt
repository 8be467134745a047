/*
 * Converts chat member responses into domain users.
 */
package com.lorrelix.checklist.comment.data.api.chatuser

import com.lorrelix.checklist.comment.domain.chatuser.Avatar
import com.lorrelix.checklist.comment.domain.chatuser.ChatUser

/**
 * Joins first and last name and trims the result, so null with "Ann" gives "Ann"; two blank parts
 * give null.
 */
fun ChatUserResponse.toChatUser(): ChatUser = ChatUser(
    id = id,
    login = login,
    name = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim().ifBlank { null },
    position = position,
    displayName = displayName,
    avatar = Avatar.Initials(avatarName, avatarColor)
)
