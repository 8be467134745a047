/*
 * Drives the swipe-to-cancel gesture on the recording button, using hooks that SwipeTouchListener
 * calls at the start, on each delta change and at the end of a touch flow. The button follows the
 * finger while the cancel label moves half as far and fades. Reaching the edge cancels
 * immediately, and releasing decides between cancel and finish.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view

import android.view.View
import com.lorrelix.checklist.core.ui.listener.SwipeTouchListener
import com.lorrelix.checklist.core.utils.dp

class SwipeToCancelAudioMessageTouchListener(
    private val audioBtn: View,
    private val cancelView: View,
    private val callbacks: RecordingAudioBuildingMessage.Callbacks,
) : SwipeTouchListener() {

    companion object {
        private val MAX_DELTA_X = 100.dp
        /**
         * Half of 100 dp, so 50 dp.
         */
        private val CANCEL_DELTA_X_THRESHOLD = MAX_DELTA_X * 0.5f
    }

    override val maxDeltaX = MAX_DELTA_X

    override val anyView = audioBtn

    override fun onStartOfTouchFlow() {
        resetViews()
    }

    private fun resetViews() {
        listOf(audioBtn, cancelView).forEach { it.translationX = 0f }
        cancelView.alpha = 1f
    }

    override fun onDeltaXChange() {
        audioBtn.translationX = renderDeltaX
        cancelView.translationX = renderDeltaX / 2
        // A logicalDeltaX of 25 dp in pixels gives alpha 1 − 0.25 = 0.75.
        cancelView.alpha = 1 - (logicalDeltaX / MAX_DELTA_X.pixels)
        if (isAtCancelEdge()) callbacks.onCancelRecording()
    }

    /**
     * True once the offset is within 1 pixel of the 100 dp maximum.
     */
    private fun isAtCancelEdge() = MAX_DELTA_X.pixels - logicalDeltaX <= 1f

    override fun onEndOfTouchFlow() = if (isInCancelZone()) {
        callbacks.onCancelRecording()
    } else {
        callbacks.onFinishRecording()
    }

    private fun isInCancelZone() = logicalDeltaX > CANCEL_DELTA_X_THRESHOLD.pixels

}
