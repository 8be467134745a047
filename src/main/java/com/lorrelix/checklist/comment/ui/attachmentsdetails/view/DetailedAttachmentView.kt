/*
 * Builds the view for a detail UI model. create picks the view class by subtype, wires that
 * subtype's callbacks, binds the model and returns it as a plain View. Each class built here is
 * both a View and a DetailedAttachmentView, which the cast before binding relies on.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.view

import android.content.Context
import android.view.View

import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.DetailedAttachmentUI

interface DetailedAttachmentView {
    fun setDetailedAttachmentUI(attachmentUI: DetailedAttachmentUI)

    companion object {
        fun create(
            context: Context,
            attachmentUI: DetailedAttachmentUI,
            callbacks: Callbacks,
        ): View {
            // Callbacks are attached before the model is bound. Only the matching group is used:
            // for example, an Audio model uses callbacks.audio and ignores the video and file
            // groups.
            val view: View = when (attachmentUI) {
                is DetailedAttachmentUI.Audio -> {
                    AudioDetailedAttachmentView(context).apply {
                        setCallbacks(callbacks.audio)
                    }
                }
                is DetailedAttachmentUI.File -> {
                    FileDetailedAttachmentView(context).apply {
                        setCallbacks(callbacks.file)
                    }
                }
                is DetailedAttachmentUI.Image -> {
                    // Image views take no callbacks, so Callbacks has no image group.
                    ImageDetailedAttachmentView(context)
                }
                is DetailedAttachmentUI.Video -> {
                    VideoDetailedAttachmentView(context).apply {
                        setCallbacks(callbacks.video)
                    }
                }
            }
            (view as DetailedAttachmentView).setDetailedAttachmentUI(attachmentUI)
            return view
        }
    }

    /**
     * The caller must supply all three groups even when the model uses only one of them.
     */
    data class Callbacks(
        val audio: AudioDetailedAttachmentView.Callbacks,
        val video: VideoDetailedAttachmentView.Callbacks,
        val file: FileDetailedAttachmentView.Callbacks,
    )
}
