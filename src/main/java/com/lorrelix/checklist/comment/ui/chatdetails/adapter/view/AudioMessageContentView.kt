/*
 * Renders an audio message as a play/pause control, a time label and a progress track, all taken
 * from the last content passed to setContent. The view never flips its own playing state: a tap
 * only asks the callbacks to play or pause, and the icons change when new content arrives. Seeking
 * on the track is forwarded to the callbacks the same way.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrelix.checklist.comment.databinding.ViewAudioMessageContentBinding
import com.lorrelix.checklist.comment.ui.chatdetails.MessageContentUI
import com.lorrelix.checklist.core.model.Progress

class AudioMessageContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), MessageContentView<MessageContentUI.Audio> {

    private var content: MessageContentUI.Audio? = null
    /**
     * Declared above the init block, so the binding already exists when the listeners are attached
     * there. Inflation attaches the layout to this view.
     */
    private val binding = ViewAudioMessageContentBinding.inflate(LayoutInflater.from(context), this, true)
    private var callbacks: Callbacks? = null

    init {
        initPlayBtn()
        initAudioTrackView()
    }

    private fun initPlayBtn() {
        binding.layoutPlayPauseButtons.setOnClickListener {
            // Taps before any content is set are ignored.
            val content = content ?: return@setOnClickListener
            if (content.isPlaying) {
                callbacks?.onPause?.invoke()
            } else {
                callbacks?.onPlay?.invoke()
            }
        }
    }

    private fun initAudioTrackView() {
        binding.audioTrackView.setOnProgressChangeListener { progress ->
            callbacks?.onProgressChange?.invoke(progress)
        }
    }

    override fun setContent(content: MessageContentUI.Audio) {
        this.content = content
        onContentUpdate()
    }

    private fun onContentUpdate() {
        val content = content ?: return
        binding.tvTime.text = content.time
        if (content.isPlaying) {
            showPauseButton()
        } else {
            showPlayButton()
        }

        binding.audioTrackView.setProgress(content.progress)
    }

    private fun showPauseButton() {
        binding.ivPlay.visibility = View.GONE
        binding.ivPause.visibility = View.VISIBLE
    }

    private fun showPlayButton() {
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivPause.visibility = View.GONE
    }

    /**
     * Passing null clears the callbacks; taps still read the content but reach no handler.
     */
    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    data class Callbacks(
        val onPlay: () -> Unit,
        val onPause: () -> Unit,
        val onProgressChange: (Progress) -> Unit,
    )
}
