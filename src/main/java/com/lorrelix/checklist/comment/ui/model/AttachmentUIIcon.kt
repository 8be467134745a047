/*
 * Icon size in dp, used when rendering an attachment's icon.
 */
package com.lorrelix.checklist.comment.ui.model

data class AttachmentUIIcon(
    val sizeInDp: Int
)
