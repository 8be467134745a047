package com.lorrelix.checklist.comment.ui.chatdetails

/**
 * Pairs a message id with its metadata and exactly one content variant.
 */
data class MessageUI(
    val id: Long,
    val metadata: MessageMetadataUI,
    val content: MessageContentUI,
)
