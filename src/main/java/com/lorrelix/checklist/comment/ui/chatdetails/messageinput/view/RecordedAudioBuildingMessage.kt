/*
 * Shows a finished audio recording with its time text and a play/pause toggle, and forwards send,
 * delete, play and pause taps to the lambdas in Callbacks.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.lorrelix.checklist.comment.databinding.ViewBuildingMessageRecordedAudioBinding
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.BuildingMessageUI

class RecordedAudioBuildingMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BuildingMessageView<BuildingMessageUI.RecordedAudio, RecordedAudioBuildingMessage.Callbacks>(context, attrs) {

    private val binding = ViewBuildingMessageRecordedAudioBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The listeners capture this Callbacks instance, so a later setCallbacks call rebinds all four
     * of them.
     */
    override fun initCallbacks(callbacks: Callbacks) {
        binding.apply {
            btnSendAudioMessage.setOnClickListener { callbacks.onSendClick.invoke() }
            btnDelete.setOnClickListener { callbacks.onDeleteClick.invoke() }
            ivPlay.setOnClickListener { callbacks.onPlayClick.invoke() }
            ivPause.setOnClickListener { callbacks.onPauseClick.invoke() }
        }
    }

    override fun setBuildingMessageUI(
        message: BuildingMessageUI.RecordedAudio
    ) {
        binding.apply {
            // The time is shown exactly as given, with no formatting here.
            tvDuration.text = message.time
            // Exactly one icon shows: isPlaying true gives pause and false gives play. Taps only
            // invoke callbacks, so the icons change only when a new RecordedAudio is set.
            ivPlay.visibility = if (message.isPlaying) View.GONE else View.VISIBLE
            ivPause.visibility = if (message.isPlaying) View.VISIBLE else View.GONE
        }
    }

    data class Callbacks(
        val onSendClick: () -> Unit,
        val onDeleteClick: () -> Unit,
        val onPlayClick: () -> Unit,
        val onPauseClick: () -> Unit
    )
}
