/*
 * Hosts three input panels (text, recording audio and recorded audio) and shows exactly one at a
 * time, chosen by the BuildingMessageUI subtype it receives. Callbacks are passed to each panel
 * separately. At construction, the text panel's start-audio touch events are handed to the
 * recording panel.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrelix.checklist.comment.databinding.ViewMessageInputBinding
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.BuildingMessageUI

class MessageInputView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the inflated layout to this view as its parent.
     */
    private val binding = ViewMessageInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = 2f

        // This is wired once at construction and does not depend on which panel is visible.
        initAudioMessageBtnTouchEventsDispatching()
    }

    private fun initAudioMessageBtnTouchEventsDispatching() {
        binding.apply {
            val btnStartAudioMessageTouchListener = textMessage.startAudioMessageBtnTouchEvents
            recordingAudioMessage.dispatchAudioBtnTouchEvents(
                btnStartAudioMessageTouchListener
            )
        }
    }

    fun setBuildingMessageUI(message: BuildingMessageUI) {
        binding.apply {
            // Hiding every panel first leaves only one visible. For example, switching from
            // RecordingAudio to RecordedAudio leaves recordingAudioMessage GONE.
            hideAllBuildingMessageViews()
            // This when has no else branch, so any new BuildingMessageUI subtype needs its own
            // branch here before the code compiles.
            val buildingMessageView = when (message) {
                is BuildingMessageUI.Text -> {
                    textMessage.setBuildingMessageUI(message)
                    textMessage
                }

                is BuildingMessageUI.RecordingAudio -> {
                    recordingAudioMessage.setBuildingMessageUI(message)
                    recordingAudioMessage
                }

                is BuildingMessageUI.RecordedAudio -> {
                    recordedAudioMessage.setBuildingMessageUI(message)
                    recordedAudioMessage
                }
            }
            buildingMessageView.visibility = View.VISIBLE
        }
    }

    private fun hideAllBuildingMessageViews() {
        binding.apply {
            listOf(
                textMessage,
                recordingAudioMessage,
                recordedAudioMessage,
            ).forEach { buildingMessageView ->
                buildingMessageView.visibility = View.GONE
            }
        }
    }

    /**
     * Each panel receives its matching field of Callbacks, which replaces any handlers set
     * earlier.
     */
    fun setCallbacks(
        callbacks: Callbacks
    ) {
        binding.apply {
            textMessage.setCallbacks(callbacks.textMessage)
            recordingAudioMessage.setCallbacks(callbacks.recordingAudioMessage)
            recordedAudioMessage.setCallbacks(callbacks.recordedAudioMessage)
        }
    }

    data class Callbacks(
        val textMessage: TextBuildingMessageView.Callbacks,
        val recordingAudioMessage: RecordingAudioBuildingMessage.Callbacks,
        val recordedAudioMessage: RecordedAudioBuildingMessage.Callbacks,
    )
}
