/*
 * Display text with its size in sp and a bold flag.
 */
package com.lorrelix.checklist.comment.ui.model

data class AttachmentUIText(
    val text: String,
    val textSizeInSp: Int,
    val isTextBold: Boolean
)
