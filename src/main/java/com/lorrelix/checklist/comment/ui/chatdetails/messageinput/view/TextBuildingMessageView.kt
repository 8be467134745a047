/*
 * Renders a text message composer and reports user input back through a Callbacks bundle.
 * setBuildingMessageUI pushes state down into the view: which of the send and audio buttons shows,
 * the send button's tint, the input text and its highlights, the error, and the attachment and
 * mention lists. Edits travel up through onTextChange, and clicks on the adapter rows travel up
 * through the other callbacks. Raw touches on the audio button are published on a shared flow, and
 * a long press on it starts recording.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.ViewBuildingMessageTextBinding
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.BuildingMessageUI
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter.BuildingAttachmentsAdapter
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter.SuggestedUsersToMentionAdapter
import com.lorrelix.checklist.comment.ui.customviews.highlightSpannable
import com.lorrelix.checklist.comment.ui.customviews.toSpannable
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TextBuildingMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BuildingMessageView<BuildingMessageUI.Text, TextBuildingMessageView.Callbacks>(context, attrs) {

    private val binding =
        ViewBuildingMessageTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Goes through the nullable callbacks property, so a row click made before callbacks exist
     * does nothing.
     */
    private val buildingAttachmentsAdapter = BuildingAttachmentsAdapter { attachmentId ->
        callbacks?.onRemoveAttachmentClick?.invoke(attachmentId)
    }

    private val suggestedUsersToMentionAdapter = SuggestedUsersToMentionAdapter { userId ->
        callbacks?.onSelectSuggestedUserToMention?.invoke(userId)
    }

    // Touch events of the start audio message button
    private val _startAudioMessageBtnTouchEvents = MutableSharedFlow<MotionEvent>(
        extraBufferCapacity = 25, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay, events emitted while nothing collects are lost. The extra buffer of 25 with
     * DROP_OLDEST lets tryEmit succeed without suspending, so a slow collector loses the oldest
     * touches rather than blocking the touch handler.
     */
    val startAudioMessageBtnTouchEvents: SharedFlow<MotionEvent> =
        _startAudioMessageBtnTouchEvents.asSharedFlow()

    init {
        binding.rvAttachments.adapter = buildingAttachmentsAdapter
        binding.rvSuggestedUsersToMention.adapter = suggestedUsersToMentionAdapter
    }

    override fun initCallbacks(callbacks: Callbacks) = with(binding) {
        initMessageInputField(callbacks)

        btnSend.setOnClickListener { callbacks.onSendClick() }
        btnAddAttachment.setOnClickListener { callbacks.onAddAttachmentClick() }
        initStartAudioMessageBtn(callbacks)
    }

    private fun initMessageInputField(callbacks: Callbacks) = with(binding) {
        etMessageText.addTextChangedListener(object : TextWatcher {
            private var prevCursorPosition = 0
            private var prevTextLength = 0

            // Records the length and cursor before the edit so that afterTextChanged can keep the
            // cursor at the same distance from the end of the text.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                prevTextLength = s?.length ?: 0
                prevCursorPosition = etMessageText.selectionEnd
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This also fires for the programmatic setText in setMessageInputText, so onTextChange
            // receives rendered text as well as typed text.
            override fun afterTextChanged(s: Editable?) {
                callbacks.onTextChange(s?.toString())
                //set a proper cursor position
                val newTextLength = s?.length ?: 0
                // Example: the text has length 10 with the cursor at 4, so it sits 6 from the end.
                // After one character is typed the length is 11, and the cursor goes to 11 - 6 =
                // 5.
                val cursorPositionAfterTextChange = newTextLength - abs(prevCursorPosition - prevTextLength)
                // If the distance from the end exceeds the new length (for example 6 from the end
                // and a new length of 3 gives -3), the cursor is clamped into 0..newTextLength
                // before setSelection.
                val cursorPositionSafe = max(0, cursorPositionAfterTextChange)
                val cursorPositionClamped = min(cursorPositionSafe, newTextLength)
                etMessageText.setSelection(cursorPositionClamped)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initStartAudioMessageBtn(callbacks: Callbacks) = with(binding) {
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                callbacks.onStartAudioMessageRecord()
            }
        })
        // Every event is emitted to the flow before the detector sees it. Returning the detector's
        // result decides whether the button consumes the event.
        btnStartAudioMessage.setOnTouchListener { _, event ->
            _startAudioMessageBtnTouchEvents.tryEmit(event)
            gestureDetector.onTouchEvent(event)
        }
    }

    override fun setBuildingMessageUI(message: BuildingMessageUI.Text) = with(binding) {
        setSendBtnState(message.sendBtnState)
        setMessageInputText(message.textWithHighlight)
        etMessageText.error = message.error?.resolve(context)

        buildingAttachmentsAdapter.submitList(message.attachments)
        rvAttachments.isVisible = message.attachments.isNotEmpty()
        suggestedUsersToMentionAdapter.submitList(message.suggestedUsersToMention)
        rvSuggestedUsersToMention.isVisible = message.suggestedUsersToMention.isNotEmpty()
    }

    private fun setSendBtnState(sendBtnState: BuildingMessageUI.Text.SendBtnState) = with(binding) {
        btnSend.isVisible = sendBtnState.isVisible
        // Exactly one of the send and start-audio buttons is visible at any time.
        btnStartAudioMessage.isVisible = !sendBtnState.isVisible

        btnSend.isEnabled = sendBtnState.isEnabled
        btnSend.imageTintList = selectSendButtonTint(sendBtnState.isEnabled)
    }

    private fun selectSendButtonTint(enabled: Boolean): ColorStateList {
        val color = if (enabled) R.color.flamingo else R.color.btn_disable
        return ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    private fun setMessageInputText(textWithHighlight: TextWithHighlight?) = with(binding) {
        // Focus is requested on every render, not only when the text changes.
        etMessageText.requestFocus()

        val oldText = etMessageText.text?.toString() ?: ""
        val newText = textWithHighlight?.text?.toString() ?: ""

        // Fully re-set the text only if it changed
        if (oldText != newText) {
            // Replacing the text runs the TextWatcher above, which repositions the cursor. The
            // early return skips the highlight comparison because the new spannable already
            // carries its highlights.
            etMessageText.setText(textWithHighlight?.toSpannable(etMessageText.context))
            return@with
        }

        // If only highlights were changed - update only them
        val editableText = etMessageText.text ?: return@with
        // Existing ForegroundColorSpans are treated as the current highlights.
        val currentHighlights =
            editableText.getSpans(0, editableText.length, ForegroundColorSpan::class.java)
        val newHighlightsSize = textWithHighlight?.highlights?.size ?: 0
        // Only a change in count refreshes the highlights; with equal counts the spans stay as
        // they are. Example: 2 spans exist and 3 highlights arrive, so both are removed and the 3
        // are applied to the same Editable without resetting the text.
        if (currentHighlights.size != newHighlightsSize) {
            currentHighlights.forEach { oldHighlight -> editableText.removeSpan(oldHighlight) }
            textWithHighlight?.highlightSpannable(etMessageText.context, editableText)
        }
    }

    /**
     * Attachment removal passes a String id, while mention selection passes an Int user id.
     */
    data class Callbacks(
        val onTextChange: (text: String?) -> Unit,
        val onSendClick: () -> Unit,
        val onAddAttachmentClick: () -> Unit,
        val onRemoveAttachmentClick: (id: String) -> Unit,
        val onStartAudioMessageRecord: () -> Unit,
        val onSelectSuggestedUserToMention: (userId: Int) -> Unit,
    )
}
