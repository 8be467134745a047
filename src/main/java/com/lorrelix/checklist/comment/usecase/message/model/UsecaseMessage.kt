/*
 * Bundles a message with its delete permission and current-user mention flag.
 */
package com.lorrelix.checklist.comment.usecase.message.model

import com.lorrelix.checklist.comment.domain.message.Message

data class UsecaseMessage(
    val message: Message,
    val canDelete: Boolean,
    val isCurrUserMentioned: Boolean
)
