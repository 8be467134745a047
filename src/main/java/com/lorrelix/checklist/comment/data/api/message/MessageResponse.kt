package com.lorrelix.checklist.comment.data.api.message

import com.google.gson.annotations.JsonAdapter
import com.lorrelix.checklist.comment.data.api.chatuser.ChatUserResponse
import com.lorrelix.checklist.comment.data.api.messageattachment.MessageAttachmentResponse
import com.lorrelix.checklist.core.net.serializers.ISOWithTZDateAdapter
import java.util.Date

/**
 * Both dates are parsed by ISOWithTZDateAdapter, and modifiedDate may be null. Deleted messages
 * still arrive here, marked by deleted.
 */
data class MessageResponse(
    val id: Long,
    val roomId: Int,
    val content: String? = null,
    val attachments: List<MessageAttachmentResponse> = emptyList(),
    val mentionedUsers: List<ChatUserResponse> = emptyList(),
    val sender: ChatUserResponse,
    val type: MessageTypeDto,
    val deleted: Boolean,
    @JsonAdapter(ISOWithTZDateAdapter::class)
    val createdDate: Date,
    @JsonAdapter(ISOWithTZDateAdapter::class)
    val modifiedDate: Date? = null,
)
