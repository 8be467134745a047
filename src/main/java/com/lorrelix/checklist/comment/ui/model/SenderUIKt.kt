/*
 * Converts a chat user into sender display data, using the login when the name is null.
 */
@file:JvmName("SenderUIKt")

package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.comment.domain.chatuser.ChatUser

internal fun ChatUser.toSenderUI() =
    SenderUI(
        name = name ?: login,
        position = position,
        avatar = avatar
    )
