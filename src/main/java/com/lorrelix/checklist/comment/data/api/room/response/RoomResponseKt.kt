/*
 * Maps a room response to one of three domain chat kinds, chosen by which tags are present. Task
 * tags are checked before checklist tags, and a room with neither complete pair becomes a default
 * chat. Shared fields are copied the same way in each branch, and the last message is converted
 * through toMessage.
 */
package com.lorrelix.checklist.comment.data.api.room.response

import com.lorrelix.checklist.comment.data.api.message.toMessage
import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.domain.chat.ChecklistChat
import com.lorrelix.checklist.comment.domain.chat.DefaultChat
import com.lorrelix.checklist.comment.domain.chat.TaskChat

/**
 * Both the id and the name must be non-null; for example, a taskId with a null taskName falls
 * through to the checklist test. Once tags?.taskId != null holds, tags is smart-cast to non-null,
 * so the rest of the branch reads it without ?.
 */
fun RoomResponse.toChat(): Chat =
    if (
        this.tags?.taskId != null
        && this.tags.taskName != null
    ) {
        // The three bare nulls fill TaskChat's constructor parameters at their positions, between
        // taskName and responseId.
        TaskChat(
            id = this.id,
            name = this.name,
            description = this.description,
            lastMessage = this.lastMessage?.toMessage(),
            isMuted = this.muted,
            unreadMessagesAmount = this.unreadAmount,
            lastReadMessageId = this.lastReadId,
            authorId = this.tags.authorId,
            executorId = this.tags.executorId,
            taskId = this.tags.taskId,
            taskName = this.tags.taskName,
            null,
            null,
            null,
            responseId = this.tags.responseId
        )
    } else if (
        this.tags?.checklistId != null
        && this.tags.templateName != null
    ) {
        // Reached only when the task pair is incomplete but both checklistId and templateName are
        // non-null.
        ChecklistChat(
            id = this.id,
            name = this.name,
            description = this.description,
            lastMessage = this.lastMessage?.toMessage(),
            isMuted = this.muted,
            unreadMessagesAmount = this.unreadAmount,
            lastReadMessageId = this.lastReadId,
            authorId = this.tags.authorId,
            executorId = this.tags.executorId,
            checklistId = this.tags.checklistId,
            templateName = this.tags.templateName,
            null
        )
    } else {
        DefaultChat(
            id = this.id,
            name = this.name,
            description = this.description,
            lastMessage = this.lastMessage?.toMessage(),
            isMuted = this.muted,
            unreadMessagesAmount = this.unreadAmount,
            lastReadMessageId = this.lastReadId,
            null
        )
    }
