/*
 * Shows one audio attachment. setDetailedAttachmentUI pushes the time, play state and progress
 * into the layout, and setCallbacks sends button clicks and track seeks back to the caller. The
 * view keeps no playback state of its own, so its buttons and track change only when the caller
 * binds a new Audio model.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.lorrelix.checklist.comment.databinding.ViewDetailedAttachmentAudioBinding
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.DetailedAttachmentUI
import com.lorrelix.checklist.core.model.Progress

class AudioDetailedAttachmentView(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), DetailedAttachmentView {
    private val binding = ViewDetailedAttachmentAudioBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    override fun setDetailedAttachmentUI(attachmentUI: DetailedAttachmentUI) {
        // This smart-casts the model for the block below, and any non-Audio model throws
        // ClassCastException. create passes only Audio models here.
        attachmentUI as DetailedAttachmentUI.Audio
        binding.run {
            tvTime.text = attachmentUI.time
            // Only one of the two buttons is visible at a time: when isPlaying is true, listen is
            // hidden and stop is shown.
            btnListen.isVisible = !attachmentUI.isPlaying
            btnStop.isVisible = attachmentUI.isPlaying
            audioTrackView.setProgress(attachmentUI.progress)
        }
    }

    /**
     * Each call replaces the earlier listeners. The view only reports clicks and seeks and does
     * not change its own state in response.
     */
    fun setCallbacks(callbacks: Callbacks) {
        binding.run {
            btnListen.setOnClickListener {
                callbacks.onListenClick.invoke()
            }
            btnStop.setOnClickListener {
                callbacks.onStopClick.invoke()
            }
            // Seeks pass the Progress straight through, and the track shows the new position only
            // after the caller binds a model with it.
            audioTrackView.setOnProgressChangeListener { progress ->
                callbacks.onProgressChange.invoke(progress)
            }
        }
    }

    data class Callbacks(
        val onListenClick: () -> Unit,
        val onStopClick: () -> Unit,
        val onProgressChange: (Progress) -> Unit,
    )
}
