/*
 * Models an attachment preview for the details screen as four data class variants that share a uid
 * and a selected flag. copy(isSelected) lets callers change selection without knowing the variant;
 * each branch hands off to that variant's generated copy, so url and previewUrl are kept.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.model

sealed interface AttachmentPreviewUI {
    val uid: String
    val selected: Boolean

    // Returns the same preview with the given selection state
    fun copy(isSelected: Boolean): AttachmentPreviewUI {
        // The named argument selected matches only the data-class copy, so these calls never
        // recurse into this method; adding a variant breaks this when until a branch is added.
        return when (this) {
            is Image -> copy(selected = isSelected)
            is Audio -> copy(selected = isSelected)
            is Video -> copy(selected = isSelected)
            is File -> copy(selected = isSelected)
        }
    }

    data class Image(
        override val uid: String,
        val url: String,
        override val selected: Boolean = false
    ) : AttachmentPreviewUI

    data class Audio(
        override val uid: String,
        override val selected: Boolean = false
    ) : AttachmentPreviewUI

    data class Video(
        override val uid: String,
        val previewUrl: String,
        override val selected: Boolean = false
    ) : AttachmentPreviewUI

    data class File(
        override val uid: String,
        override val selected: Boolean = false
    ) : AttachmentPreviewUI
}
