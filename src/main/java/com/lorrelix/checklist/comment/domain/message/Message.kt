/*
 * Bundles a message id with its content and sending metadata.
 */
package com.lorrelix.checklist.comment.domain.message

data class Message(
    val id: Long,
    val content: MessageContent,
    val metadata: MessageMetadata
)
