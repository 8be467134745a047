/*
 * Maps a ChatUser to a mention suggestion, using login as the name when name is null.
 */
@file:JvmName("SuggestedUserToMentionUIKt")

package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter

import com.lorrelix.checklist.comment.domain.chatuser.ChatUser

internal fun ChatUser.toSuggestedUserToMentionUI(): SuggestedUserToMentionUI =
    SuggestedUserToMentionUI(
        id = id,
        name = name ?: login,
        displayName = displayName,
        avatar = avatar,
    )
