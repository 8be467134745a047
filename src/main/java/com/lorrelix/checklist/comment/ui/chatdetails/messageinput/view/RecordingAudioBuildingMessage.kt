/*
 * A compound view shows the running duration of an audio recording and turns touches on its stop
 * button into finish or cancel decisions. initCallbacks wires the cancel area's click and a
 * swipe-to-cancel touch listener on the stop button to the given Callbacks, and
 * setBuildingMessageUI only refreshes the duration text. dispatchAudioBtnTouchEvents replays an
 * external MotionEvent flow onto the stop button inside a scope tied to window attachment.
 * Detaching cancels that scope and stops the replay, and re-attaching only creates a fresh scope,
 * so the flow must be dispatched again.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.lorrelix.checklist.comment.databinding.ViewBuildingMessageRecordingAudioBinding
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.BuildingMessageUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecordingAudioBuildingMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BuildingMessageView<BuildingMessageUI.RecordingAudio, RecordingAudioBuildingMessage.Callbacks>(context, attrs) {

    /**
     * A var because the attach listener swaps in a new scope once the old one has been cancelled.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(getCoroutineContext())
    private val binding = ViewBuildingMessageRecordingAudioBinding.inflate(LayoutInflater.from(context), this)

    /**
     * SupervisorJob keeps one failed collector from cancelling its siblings, and Main.immediate
     * runs a collector without re-posting when it is already on the main thread.
     */
    private fun getCoroutineContext() = SupervisorJob() + Dispatchers.Main.immediate

    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            // The scope is cancelled on detach, so a fresh one is needed after re-attaching.
            override fun onViewAttachedToWindow(view: View) {
                // A scope built by getCoroutineContext always contains a Job, so this check cannot
                // fail for scopes created here.
                checkNotNull(coroutineScope.coroutineContext[Job])
                    .takeIf { it.isCancelled }
                    ?.run {
                        coroutineScope = CoroutineScope(getCoroutineContext())
                    }
            }

            override fun onViewDetachedFromWindow(view: View) = coroutineScope.cancel()
        })
    }

    override fun initCallbacks(callbacks: Callbacks) = with(binding) {
        cancelLayout.setOnClickListener { callbacks.onCancelRecording() }
        // The listener receives both callbacks, so releasing the button can either finish or
        // cancel the recording.
        btnStop.setOnTouchListener(
            SwipeToCancelAudioMessageTouchListener(
                audioBtn = btnStop,
                cancelView = cancelLayout,
                callbacks = callbacks
            )
        )
    }

    override fun setBuildingMessageUI(message: BuildingMessageUI.RecordingAudio) = with(binding) {
        tvDuration.text = message.duration
    }

    /**
     * Each call starts its own collection in whatever scope is current, and that collection ends
     * when the view detaches.
     */
    fun dispatchAudioBtnTouchEvents(events: Flow<MotionEvent>) {
        events.onEach { binding.btnStop.dispatchTouchEvent(it) }
            .launchIn(coroutineScope)
    }

    data class Callbacks(
        val onFinishRecording: () -> Unit,
        val onCancelRecording: () -> Unit,
    )

}
