/*
 * Models the four kinds of attachment the detail screen shows. Each kind carries its uid and only
 * the display-ready values it needs.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.model

import com.lorrelix.checklist.core.model.Progress

sealed interface DetailedAttachmentUI {
    val uid: String

    data class Image(
        override val uid: String,
        val url: String,
    ) : DetailedAttachmentUI

    /**
     * A newly built Audio item starts stopped at zero progress unless the caller sets these
     * values.
     */
    data class Audio(
        override val uid: String,
        val time: String,
        val isPlaying: Boolean = false,
        val progress: Progress = Progress(0f),
    ) : DetailedAttachmentUI

    data class Video(
        override val uid: String,
        val previewUrl: String,
    ) : DetailedAttachmentUI


    data class File(
        override val uid: String,
        val size: String,
    ) : DetailedAttachmentUI
}
