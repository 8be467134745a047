/*
 * Records who sent a message, in which chat, and when.
 */
package com.lorrelix.checklist.comment.domain.message

import com.lorrelix.checklist.comment.domain.chatuser.ChatUser
import java.util.Date

data class MessageMetadata(
    val sender: ChatUser,
    val chatId: Int,
    val sendingRawDate: Date,
)
